/*
 * Connects two views to the fragment's fields in the way ButterKnife expects: the constructor
 * finds pub_rv and pub_swipe in the source view, casts them and assigns them to the fragment.
 * unbind then nulls those fields and drops the target reference.
 */
package com.landanex.aimi.module.income.vouchers.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MyVouchersOfExchangeDetailLsFragment_ViewBinding implements Unbinder {
  private MyVouchersOfExchangeDetailLsFragment target;

  public MyVouchersOfExchangeDetailLsFragment_ViewBinding(
      MyVouchersOfExchangeDetailLsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the layout or the view is of another
    // type, so the layout must contain both ids.
    target.mPubRv = Utils.findRequiredViewAsType(source, R.id.pub_rv, "field 'mPubRv'", RecyclerView.class);
    target.mPubSwipe = Utils.findRequiredViewAsType(source, R.id.pub_swipe, "field 'mPubSwipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyVouchersOfExchangeDetailLsFragment target = this.target;
    // Clearing target on the first call makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPubRv = null;
    target.mPubSwipe = null;
  }
}
