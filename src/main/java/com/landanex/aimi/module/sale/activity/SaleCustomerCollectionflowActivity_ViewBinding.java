/*
 * Uses the ButterKnife library to bind SaleCustomerCollectionflowActivity's list and swipe layout
 * to its fields and to send returnTv clicks, debounced, to onViewClicked. Missing views fail at
 * construction. unbind clears the fields and the listener and can run only once.
 */
package com.landanex.aimi.module.sale.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleCustomerCollectionflowActivity_ViewBinding implements Unbinder {
  private SaleCustomerCollectionflowActivity target;

  /**
   * The return view is kept only so unbind can detach its click listener.
   */
  private View view7f090b04;

  public SaleCustomerCollectionflowActivity_ViewBinding(SaleCustomerCollectionflowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SaleCustomerCollectionflowActivity_ViewBinding(
      final SaleCustomerCollectionflowActivity target, View source) {
    this.target = target;

    View view;
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mCollectionFlowSwipe = Utils.findRequiredViewAsType(source, R.id.collection_flow_swipe, "field 'mCollectionFlowSwipe'", SwipeRefreshLayout.class);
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
    SaleCustomerCollectionflowActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mCollectionFlowSwipe = null;

    view7f090b04.setOnClickListener(null);
    view7f090b04 = null;
  }
}
