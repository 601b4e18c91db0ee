/*
 * Binds the advance-payment flow list fragment's back text, list and swipe-refresh views from the
 * root view into its fields, failing at bind time if any id is missing or mistyped. Unbind nulls
 * them again and throws if called a second time.
 */
package com.landanex.aimi.module.warehouse.fragment.provider;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class StockProviderAdvancePaymentFlowListFragment_ViewBinding implements Unbinder {
  private StockProviderAdvancePaymentFlowListFragment target;

  public StockProviderAdvancePaymentFlowListFragment_ViewBinding(
      StockProviderAdvancePaymentFlowListFragment target, View source) {
    this.target = target;

    target.returnTv = Utils.findRequiredViewAsType(source, R.id.returnTv, "field 'returnTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swip_customer_flow, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    StockProviderAdvancePaymentFlowListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call hit the check above.
    this.target = null;

    target.returnTv = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
