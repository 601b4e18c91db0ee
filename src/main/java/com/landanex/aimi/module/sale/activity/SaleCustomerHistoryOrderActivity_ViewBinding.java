/*
 * Binds the activity's list and refresh layout by view id and forwards clicks on the return view
 * to onViewClicked through a debouncing listener. The constructor without a view uses the window's
 * decor view as the source. unbind clears those fields and the click listener.
 */
package com.landanex.aimi.module.sale.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleCustomerHistoryOrderActivity_ViewBinding implements Unbinder {
  private SaleCustomerHistoryOrderActivity target;

  private View view7f090b04;

  public SaleCustomerHistoryOrderActivity_ViewBinding(SaleCustomerHistoryOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its view id is missing from the source.
   */
  public SaleCustomerHistoryOrderActivity_ViewBinding(SaleCustomerHistoryOrderActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mHistorySwipe = Utils.findRequiredViewAsType(source, R.id.history_swipe, "field 'mHistorySwipe'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
    view7f090b04 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SaleCustomerHistoryOrderActivity target = this.target;
    // A second unbind call throws here, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mHistorySwipe = null;

    // The return view is kept so its listener can be removed here.
    view7f090b04.setOnClickListener(null);
    view7f090b04 = null;
  }
}
