/*
 * Butter Knife binding for the total supply flow fragment. The constructor looks up the back text,
 * the list and the flow block by id and assigns them to their fields, failing with the field name
 * when a view is missing or has a different type. unbind sets those fields to null and drops the
 * target, so calling it twice throws.
 */
package com.landanex.aimi.module.warehouse.fragment.provider;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class StockProviderTotalSupplyFlowListFragment_ViewBinding implements Unbinder {
  private StockProviderTotalSupplyFlowListFragment target;

  public StockProviderTotalSupplyFlowListFragment_ViewBinding(
      StockProviderTotalSupplyFlowListFragment target, View source) {
    this.target = target;

    target.returnTv = Utils.findRequiredViewAsType(source, R.id.returnTv, "field 'returnTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    target.mSaleFlowRl = Utils.findRequiredViewAsType(source, R.id.sale_flow_rl, "field 'mSaleFlowRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    StockProviderTotalSupplyFlowListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnTv = null;
    target.recyclerView = null;
    target.mSaleFlowRl = null;
  }
}
