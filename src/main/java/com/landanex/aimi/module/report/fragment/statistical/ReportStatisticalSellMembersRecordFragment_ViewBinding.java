/*
 * Connects a report fragment's fields to the views in its inflated layout and routes clicks from
 * the date and type selector rows into it. The constructor looks each view up by ID in the given
 * root, checks its type and assigns it to the fragment. It puts a debouncing click listener on
 * both selector rows and keeps those two rows in its own fields. unbind() must be called once
 * after the constructor: it clears the fragment's view fields and detaches both listeners.
 */
package com.landanex.aimi.module.report.fragment.statistical;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class ReportStatisticalSellMembersRecordFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(), so a null value means the bindings are already
   * released.
   */
  private ReportStatisticalSellMembersRecordFragment target;

  /**
   * Held here because unbind() clears the fragment's own reference before detaching this row's
   * listener.
   */
  private View selectDateLlView;
  private View selectTypeLlView;

  /**
   * The source view must contain every listed ID with the expected view type, or the lookup fails
   * and stops binding.
   */
  public ReportStatisticalSellMembersRecordFragment_ViewBinding(final ReportStatisticalSellMembersRecordFragment target,
      View source) {
    this.target = target;

    target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
    target.mTitleRightIv = Utils.findRequiredViewAsType(source, R.id.title_right_iv, "field 'mTitleRightIv'", ImageView.class);
    target.mTitleRlTop = Utils.findRequiredViewAsType(source, R.id.title_rl_top, "field 'mTitleRlTop'", RelativeLayout.class);
    target.mSelectDateTv = Utils.findRequiredViewAsType(source, R.id.select_date_tv, "field 'mSelectDateTv'", TextView.class);
    target.mSelectDateIv = Utils.findRequiredViewAsType(source, R.id.select_date_iv, "field 'mSelectDateIv'", ImageView.class);
    View view;
    // Looked up untyped first so the same view can be cast for the field and kept raw for the
    // listener.
    view = Utils.findRequiredView(source, R.id.select_date_ll, "field 'mSelectDateLl' and method 'onViewClicked'");
    target.mSelectDateLl = Utils.castView(view, R.id.select_date_ll, "field 'mSelectDateLl'", LinearLayout.class);
    selectDateLlView = view;
    // Repeated taps in quick succession are suppressed before they reach the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Both selector rows call this same handler, so the fragment tells them apart by the
        // clicked view.
        target.onViewClicked(clickedView);
      }
    });
    target.mFilterLl = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'mFilterLl'", LinearLayout.class);
    target.mReportRevenueRv = Utils.findRequiredViewAsType(source, R.id.report_revenue_rv, "field 'mReportRevenueRv'", RecyclerView.class);
    target.mReportSalesSwipe = Utils.findRequiredViewAsType(source, R.id.report_sales_swipe, "field 'mReportSalesSwipe'", SwipeRefreshLayout.class);
    target.mSelectTypeTv = Utils.findRequiredViewAsType(source, R.id.select_type_tv, "field 'mSelectTypeTv'", TextView.class);
    target.mSelectTypeIv = Utils.findRequiredViewAsType(source, R.id.select_type_iv, "field 'mSelectTypeIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.select_type_ll, "field 'mSelectTypeLl' and method 'onViewClicked'");
    target.mSelectTypeLl = Utils.castView(view, R.id.select_type_ll, "field 'mSelectTypeLl'", LinearLayout.class);
    selectTypeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the field be nulled first, which makes any later call fail the check
    // below.
    ReportStatisticalSellMembersRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleReturnIv = null;
    target.mTitleContentTv = null;
    target.mTitleRightIv = null;
    target.mTitleRlTop = null;
    target.mSelectDateTv = null;
    target.mSelectDateIv = null;
    target.mSelectDateLl = null;
    target.mFilterLl = null;
    target.mReportRevenueRv = null;
    target.mReportSalesSwipe = null;
    target.mSelectTypeTv = null;
    target.mSelectTypeIv = null;
    target.mSelectTypeLl = null;

    // Removing the listeners drops the anonymous listeners' references to the fragment held by the
    // views.
    selectDateLlView.setOnClickListener(null);
    selectDateLlView = null;
    selectTypeLlView.setOnClickListener(null);
    selectTypeLlView = null;
  }
}
