/*
 * Finds the fragment's list and refresh layout by id and stores them in its fields. unbind clears
 * both fields and drops the fragment reference. A second unbind throws IllegalStateException.
 */
package com.landanex.aimi.module.sale.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleDocDetailReturnRecordFragment_ViewBinding implements Unbinder {
  private SaleDocDetailReturnRecordFragment target;

  public SaleDocDetailReturnRecordFragment_ViewBinding(SaleDocDetailReturnRecordFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, naming the
    // field in the message.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mStockOneSwipe = Utils.findRequiredViewAsType(source, R.id.stock_one_swipe, "field 'mStockOneSwipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SaleDocDetailReturnRecordFragment target = this.target;
    // Clearing target first makes every later unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mStockOneSwipe = null;
  }
}
