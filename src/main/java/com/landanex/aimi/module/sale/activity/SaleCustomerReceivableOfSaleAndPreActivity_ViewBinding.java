/*
 * Binds the receivables activity's return button, tab layout, pager and tab row into its fields.
 * No click listeners are set here. unbind clears the four fields and may run only once.
 */
package com.landanex.aimi.module.sale.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.landanex.aimi.R;

public class SaleCustomerReceivableOfSaleAndPreActivity_ViewBinding implements Unbinder {
  private SaleCustomerReceivableOfSaleAndPreActivity target;

  @UiThread
  public SaleCustomerReceivableOfSaleAndPreActivity_ViewBinding(
      SaleCustomerReceivableOfSaleAndPreActivity target) {
    // Uses the window's decor view as the search root, so every lookup searches the activity's
    // full layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaleCustomerReceivableOfSaleAndPreActivity_ViewBinding(
      SaleCustomerReceivableOfSaleAndPreActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing or the view is not the
    // expected type.
    target.mReturnTv = Utils.findRequiredViewAsType(source, R.id.returnTv, "field 'mReturnTv'", TextView.class);
    target.mSearchTb = Utils.findRequiredViewAsType(source, R.id.search_tb, "field 'mSearchTb'", SlidingTabLayout.class);
    target.mReceivableVp = Utils.findRequiredViewAsType(source, R.id.receivable_vp, "field 'mReceivableVp'", ViewPager.class);
    target.mTabLl = Utils.findRequiredViewAsType(source, R.id.tab_ll, "field 'mTabLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleCustomerReceivableOfSaleAndPreActivity target = this.target;
    // A second unbind throws, because this.target is set to null right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReturnTv = null;
    target.mSearchTb = null;
    target.mReceivableVp = null;
    target.mTabLl = null;
  }
}
