/*
 * Binds fourteen view fields of TheReportOfPurchaseFirstFragment by id from the given root. They
 * are the store, member-sort and name-sort selectors (each a text, an arrow image and its
 * LinearLayout), a filter container, a months text, a bills container, the purchase RecyclerView
 * and its SwipeRefreshLayout. unbind nulls each of them again, so these fields hold no references
 * to views from a destroyed layout.
 */
package com.landanex.aimi.module.warehouse.report.fragment.purchase.first;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class TheReportOfPurchaseFirstFragment_ViewBinding implements Unbinder {
  private TheReportOfPurchaseFirstFragment target;

  @UiThread
  public TheReportOfPurchaseFirstFragment_ViewBinding(TheReportOfPurchaseFirstFragment target,
                                                      View source) {
    this.target = target;

    // Every lookup here is required: a missing id or a view of a different class throws at bind
    // time, so the layout must keep all fourteen ids with these view types.
    target.mStoreNameTv = Utils.findRequiredViewAsType(source, R.id.store_name_tv, "field 'mStoreNameTv'", TextView.class);
    target.mStoreArrowIv = Utils.findRequiredViewAsType(source, R.id.store_arrow_iv, "field 'mStoreArrowIv'", ImageView.class);
    target.mStoreNameLl = Utils.findRequiredViewAsType(source, R.id.store_name_ll, "field 'mStoreNameLl'", LinearLayout.class);
    target.mSortMemberTv = Utils.findRequiredViewAsType(source, R.id.sort_member_tv, "field 'mSortMemberTv'", TextView.class);
    target.mSortMemberIv = Utils.findRequiredViewAsType(source, R.id.sort_member_iv, "field 'mSortMemberIv'", ImageView.class);
    target.mSortsMemberLl = Utils.findRequiredViewAsType(source, R.id.sorts_member_ll, "field 'mSortsMemberLl'", LinearLayout.class);
    target.mSortNameTv = Utils.findRequiredViewAsType(source, R.id.sort_name_tv, "field 'mSortNameTv'", TextView.class);
    target.mSortArrowIv = Utils.findRequiredViewAsType(source, R.id.sort_arrow_iv, "field 'mSortArrowIv'", ImageView.class);
    target.mSortsNameLl = Utils.findRequiredViewAsType(source, R.id.sorts_name_ll, "field 'mSortsNameLl'", LinearLayout.class);
    target.mFilterLl = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'mFilterLl'", LinearLayout.class);
    target.mMonthsTv = Utils.findRequiredViewAsType(source, R.id.months_tv, "field 'mMonthsTv'", TextView.class);
    target.mReportSalesBillsLl = Utils.findRequiredViewAsType(source, R.id.report_sales_bills_ll, "field 'mReportSalesBillsLl'", LinearLayout.class);
    // The list and the refresh container are typed as the androidx RecyclerView and
    // SwipeRefreshLayout, so the layout must use those classes for these ids.
    target.mReportPurchaseRv = Utils.findRequiredViewAsType(source, R.id.report_purchase_rv, "field 'mReportPurchaseRv'", RecyclerView.class);
    target.mReportPurchaseSwipe = Utils.findRequiredViewAsType(source, R.id.report_purchase_swipe, "field 'mReportPurchaseSwipe'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TheReportOfPurchaseFirstFragment target = this.target;
    // A binding can be released only once; target is cleared first, so a second unbind throws
    // instead of reaching the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All fourteen fields are cleared, in the same order they were bound.
    target.mStoreNameTv = null;
    target.mStoreArrowIv = null;
    target.mStoreNameLl = null;
    target.mSortMemberTv = null;
    target.mSortMemberIv = null;
    target.mSortsMemberLl = null;
    target.mSortNameTv = null;
    target.mSortArrowIv = null;
    target.mSortsNameLl = null;
    target.mFilterLl = null;
    target.mMonthsTv = null;
    target.mReportSalesBillsLl = null;
    target.mReportPurchaseRv = null;
    target.mReportPurchaseSwipe = null;
  }
}
