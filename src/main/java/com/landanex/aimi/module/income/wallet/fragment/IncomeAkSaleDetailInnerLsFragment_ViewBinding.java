/*
 * Binds the fragment's RecyclerView and SwipeRefreshLayout fields from the root view; either
 * lookup fails if the id is missing or the view has another type. There are no click listeners, so
 * unbind only clears the two fields, and it throws IllegalStateException when the bindings are
 * already cleared.
 */
package com.landanex.aimi.module.income.wallet.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class IncomeAkSaleDetailInnerLsFragment_ViewBinding implements Unbinder {
  private IncomeAkSaleDetailInnerLsFragment target;

  @UiThread
  public IncomeAkSaleDetailInnerLsFragment_ViewBinding(
      IncomeAkSaleDetailInnerLsFragment target, View source) {
    this.target = target;

    target.mPubRv = Utils.findRequiredViewAsType(source, R.id.pub_rv, "field 'mPubRv'", RecyclerView.class);
    target.mPubSwipe = Utils.findRequiredViewAsType(source, R.id.pub_swipe, "field 'mPubSwipe'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeAkSaleDetailInnerLsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPubRv = null;
    target.mPubSwipe = null;
  }
}
