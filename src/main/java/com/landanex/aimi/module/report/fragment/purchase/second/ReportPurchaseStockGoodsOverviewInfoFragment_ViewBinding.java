/*
 * Butter Knife view binding for the stock goods list fragment. The constructor finds three views
 * in the inflated root and assigns them to the fragment's fields. unbind() clears those fields and
 * its own reference to the fragment.
 */
package com.landanex.aimi.module.report.fragment.purchase.second;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class ReportPurchaseStockGoodsOverviewInfoFragment_ViewBinding implements Unbinder {
  private ReportPurchaseStockGoodsOverviewInfoFragment target;

  public ReportPurchaseStockGoodsOverviewInfoFragment_ViewBinding(
      ReportPurchaseStockGoodsOverviewInfoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and its
    // message names the field.
    target.returnTv = Utils.findRequiredViewAsType(source, R.id.returnTv, "field 'returnTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_overview_info, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_overview_info, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ReportPurchaseStockGoodsOverviewInfoFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnTv = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
