/*
 * Connects the fragment's two view fields to the views with ids stock_one_rv and stock_one_swipe
 * inside the given root view, and unbind sets them back to null. A second call to unbind throws
 * IllegalStateException.
 */
package com.landanex.aimi.module.appointment.fragment.bills;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class PreOperateRecordFragment_ViewBinding implements Unbinder {
  private PreOperateRecordFragment target;

  public PreOperateRecordFragment_ViewBinding(PreOperateRecordFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the layout lacks the id or the view has another type.
    target.mStockOneRv = Utils.findRequiredViewAsType(source, R.id.stock_one_rv, "field 'mStockOneRv'", RecyclerView.class);
    target.mStockOneSwipe = Utils.findRequiredViewAsType(source, R.id.stock_one_swipe, "field 'mStockOneSwipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PreOperateRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStockOneRv = null;
    target.mStockOneSwipe = null;
  }
}
