/*
 * Binds the views of a sell-goods record fragment and wires its date selector click, as a
 * ButterKnife Unbinder. The constructor looks up each required view under `source` by id, casts it
 * and stores it in the target's fields. It also routes clicks on the date selector row to the
 * target's onViewClicked. unbind reverses this: it nulls every field, detaches the click listener,
 * and may run only once per binding.
 */
package com.landanex.aimi.module.warehouse.report.fragment.statistical;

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

public class ReportStatisticalSellGoodsRecordFragment_ViewBinding implements Unbinder {
  private ReportStatisticalSellGoodsRecordFragment target;

  /**
   * Kept only so unbind can remove the click listener from the date selector row.
   */
  private View view1144;

  public ReportStatisticalSellGoodsRecordFragment_ViewBinding(
      final ReportStatisticalSellGoodsRecordFragment target, View source) {
    this.target = target;

    View view;
    target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
    target.mTitleRightIv = Utils.findRequiredViewAsType(source, R.id.title_right_iv, "field 'mTitleRightIv'", ImageView.class);
    target.mTitleRlTop = Utils.findRequiredViewAsType(source, R.id.title_rl_top, "field 'mTitleRlTop'", RelativeLayout.class);
    target.mSelectDateTv = Utils.findRequiredViewAsType(source, R.id.select_date_tv, "field 'mSelectDateTv'", TextView.class);
    target.mSelectDateIv = Utils.findRequiredViewAsType(source, R.id.select_date_iv, "field 'mSelectDateIv'", ImageView.class);
    // The description names both the field and the method, so a missing view's error message
    // points at both users of this id.
    view = Utils.findRequiredView(source, R.id.select_date_ll, "field 'mSelectDateLl' and method 'onViewClicked'");
    target.mSelectDateLl = Utils.castView(view, R.id.select_date_ll, "field 'mSelectDateLl'", LinearLayout.class);
    view1144 = view;
    // The debouncing listener collapses rapid repeat clicks into one call of onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mFilterLl = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'mFilterLl'", LinearLayout.class);
    target.mReportRevenueRv = Utils.findRequiredViewAsType(source, R.id.report_revenue_rv, "field 'mReportRevenueRv'", RecyclerView.class);
    target.mReportSalesSwipe = Utils.findRequiredViewAsType(source, R.id.report_sales_swipe, "field 'mReportSalesSwipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ReportStatisticalSellGoodsRecordFragment target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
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

    // The listener is detached so the view no longer holds the target through the anonymous
    // listener.
    view1144.setOnClickListener(null);
    view1144 = null;
  }
}
