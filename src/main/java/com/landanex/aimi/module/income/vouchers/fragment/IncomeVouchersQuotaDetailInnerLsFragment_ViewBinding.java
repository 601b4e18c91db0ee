/*
 * Finds the list fragment's RecyclerView and SwipeRefreshLayout by id in the given root view and
 * assigns them to its fields, failing with the field name if either is missing. unbind nulls both
 * fields.
 */
package com.landanex.aimi.module.income.vouchers.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class IncomeVouchersQuotaDetailInnerLsFragment_ViewBinding implements Unbinder {
  private IncomeVouchersQuotaDetailInnerLsFragment target;

  public IncomeVouchersQuotaDetailInnerLsFragment_ViewBinding(
      IncomeVouchersQuotaDetailInnerLsFragment target, View source) {
    this.target = target;

    target.mPubRv = Utils.findRequiredViewAsType(source, R.id.pub_rv, "field 'mPubRv'", RecyclerView.class);
    target.mPubSwipe = Utils.findRequiredViewAsType(source, R.id.pub_swipe, "field 'mPubSwipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    IncomeVouchersQuotaDetailInnerLsFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPubRv = null;
    target.mPubSwipe = null;
  }
}
