/*
 * Connects the record fragment's fields to views from its inflated layout and wires up click
 * handling. The constructor looks up each view by resource id in source and stores it on the
 * fragment. It also gives the three selector rows a debounced listener that forwards to the
 * fragment's onViewClicked. unbind later clears those fields and listeners. The constructor must
 * run before unbind, and unbind may run only once.
 */
package com.landanex.aimi.module.report.fragment.statistical;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class ReportStatisticalPreInnerRecordFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in. unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  private ReportStatisticalPreInnerRecordFragment target;

  /**
   * These row views are kept only so unbind can remove the listeners set on them.
   */
  private View selectShopLlClick;
  private View selectCusLlClick;
  private View selectDateLlClick;

  public ReportStatisticalPreInnerRecordFragment_ViewBinding(ReportStatisticalPreInnerRecordFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field if the id is
    // missing from source or the view is not of the given class, so a layout change fails at bind
    // time instead of as a later NullPointerException.
    target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
    target.mSelectShopTv = Utils.findRequiredViewAsType(source, R.id.select_shop_tv, "field 'mSelectShopTv'", TextView.class);
    target.mSelectShopIv = Utils.findRequiredViewAsType(source, R.id.select_shop_iv, "field 'mSelectShopIv'", ImageView.class);
    // The row is fetched as a plain View first because the same object is needed both for the
    // typed field and for the listener; castView then checks that it is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.select_shop_ll, "field 'mSelectShopLl' and method 'onViewClicked'");
    target.mSelectShopLl = Utils.castView(view, R.id.select_shop_ll, "field 'mSelectShopLl'", LinearLayout.class);
    selectShopLlClick = view;
    // All three rows share onViewClicked, so the fragment must tell them apart by the clicked
    // view's id. The debouncing listener drops a second click delivered before the first has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSelectCusTv = Utils.findRequiredViewAsType(source, R.id.select_cus_tv, "field 'mSelectCusTv'", TextView.class);
    target.mSelectCusIv = Utils.findRequiredViewAsType(source, R.id.select_cus_iv, "field 'mSelectCusIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.select_cus_ll, "field 'mSelectCusLl' and method 'onViewClicked'");
    target.mSelectCusLl = Utils.castView(view, R.id.select_cus_ll, "field 'mSelectCusLl'", LinearLayout.class);
    selectCusLlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSelectDateTv = Utils.findRequiredViewAsType(source, R.id.select_date_tv, "field 'mSelectDateTv'", TextView.class);
    target.mSelectDateIv = Utils.findRequiredViewAsType(source, R.id.select_date_iv, "field 'mSelectDateIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.select_date_ll, "field 'mSelectDateLl' and method 'onViewClicked'");
    target.mSelectDateLl = Utils.castView(view, R.id.select_date_ll, "field 'mSelectDateLl'", LinearLayout.class);
    selectDateLlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFilterLl = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'mFilterLl'", LinearLayout.class);
    target.mReportRevenueRv = Utils.findRequiredViewAsType(source, R.id.report_revenue_rv, "field 'mReportRevenueRv'", RecyclerView.class);
    target.mReportSalesSwipe = Utils.findRequiredViewAsType(source, R.id.report_sales_swipe, "field 'mReportSalesSwipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ReportStatisticalPreInnerRecordFragment target = this.target;
    // Clearing target before anything else makes a repeated unbind fail here instead of running on
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleReturnIv = null;
    target.mTitleContentTv = null;
    target.mSelectShopTv = null;
    target.mSelectShopIv = null;
    target.mSelectShopLl = null;
    target.mSelectCusTv = null;
    target.mSelectCusIv = null;
    target.mSelectCusLl = null;
    target.mSelectDateTv = null;
    target.mSelectDateIv = null;
    target.mSelectDateLl = null;
    target.mFilterLl = null;
    target.mReportRevenueRv = null;
    target.mReportSalesSwipe = null;

    // Each listener holds a reference to the fragment, so removing them stops a view that outlives
    // the fragment from keeping it reachable or calling onViewClicked after the fields above are
    // null.
    selectShopLlClick.setOnClickListener(null);
    selectShopLlClick = null;
    selectCusLlClick.setOnClickListener(null);
    selectCusLlClick = null;
    selectDateLlClick.setOnClickListener(null);
    selectDateLlClick = null;
  }
}
