/*
 * Connects the advance-charge flow activity's list, swipe layout and return click by looking them
 * up under a root view; the one-argument constructor uses the window's decor view, so the content
 * view must already be set. Each lookup is required and throws when the layout lacks the id.
 * unbind nulls the fields and detaches the listener, clearing the target first so a second call
 * throws.
 */
package com.landanex.aimi.module.sale.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleCustomerInfoAdvanceChargeFlowActivity_ViewBinding implements Unbinder {
  private SaleCustomerInfoAdvanceChargeFlowActivity target;

  private View returnTvView;

  public SaleCustomerInfoAdvanceChargeFlowActivity_ViewBinding(SaleCustomerInfoAdvanceChargeFlowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SaleCustomerInfoAdvanceChargeFlowActivity_ViewBinding(final SaleCustomerInfoAdvanceChargeFlowActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.swip_customer_flow = Utils.findRequiredViewAsType(source, R.id.swip_customer_flow, "field 'swip_customer_flow'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
    returnTvView = view;
    // Repeat clicks that arrive before the first is handled are dropped, so a double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SaleCustomerInfoAdvanceChargeFlowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.swip_customer_flow = null;

    returnTvView.setOnClickListener(null);
    returnTvView = null;
  }
}
