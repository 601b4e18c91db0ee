/*
 * Connects the sale flow activity's swipe layout, list, container and return control, looking them
 * up under the window's decor view when only the activity is given. Each lookup is required, so a
 * layout lacking one of the ids throws during binding. unbind nulls the fields and detaches the
 * click listener; the target is cleared first, so a second call throws IllegalStateException.
 */
package com.landanex.aimi.module.sale.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleCustomerInfoSaleFlowActivity_ViewBinding implements Unbinder {
  private SaleCustomerInfoSaleFlowActivity target;

  private View returnTvView;

  public SaleCustomerInfoSaleFlowActivity_ViewBinding(SaleCustomerInfoSaleFlowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SaleCustomerInfoSaleFlowActivity_ViewBinding(final SaleCustomerInfoSaleFlowActivity target,
      View source) {
    this.target = target;

    View view;
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.mSaleFlowRl = Utils.findRequiredViewAsType(source, R.id.sale_flow_rl, "field 'mSaleFlowRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
    returnTvView = view;
    // Repeat clicks arriving before the first is handled are dropped, so a quick double tap closes
    // the screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SaleCustomerInfoSaleFlowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipe = null;
    target.rv = null;
    target.mSaleFlowRl = null;

    returnTvView.setOnClickListener(null);
    returnTvView = null;
  }
}
