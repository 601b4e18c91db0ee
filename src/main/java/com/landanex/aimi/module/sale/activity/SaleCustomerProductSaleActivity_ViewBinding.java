/*
 * Binds the product-sale activity's list and refresh views into its fields and sends clicks on
 * returnTv to onViewClicked. unbind clears those fields and the listener, and it can run only
 * once.
 */
package com.landanex.aimi.module.sale.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleCustomerProductSaleActivity_ViewBinding implements Unbinder {
  private SaleCustomerProductSaleActivity target;

  private View view2131299076;

  @UiThread
  public SaleCustomerProductSaleActivity_ViewBinding(SaleCustomerProductSaleActivity target) {
    // Uses the window's decor view as the search root, so the lookups cover the activity's whole
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaleCustomerProductSaleActivity_ViewBinding(final SaleCustomerProductSaleActivity target,
      View source) {
    this.target = target;

    View view;
    target.mProductSalesRv = Utils.findRequiredViewAsType(source, R.id.product_sales_rv, "field 'mProductSalesRv'", RecyclerView.class);
    target.mProductSaleSwipe = Utils.findRequiredViewAsType(source, R.id.product_sale_swipe, "field 'mProductSaleSwipe'", SwipeRefreshLayout.class);
    // view2131299076 keeps returnTv so unbind can remove its listener; the click goes through a
    // debouncing listener to onViewClicked.
    view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
    view2131299076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleCustomerProductSaleActivity target = this.target;
    // A second unbind throws, because this.target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProductSalesRv = null;
    target.mProductSaleSwipe = null;

    view2131299076.setOnClickListener(null);
    view2131299076 = null;
  }
}
