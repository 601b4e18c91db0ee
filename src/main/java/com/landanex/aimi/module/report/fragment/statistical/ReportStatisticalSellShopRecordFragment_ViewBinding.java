/*
 * Binds the views of a ReportStatisticalSellShopRecordFragment from a root view into the
 * fragment's fields by resource id, and routes clicks on the date and type selector rows to the
 * fragment's onViewClicked. The constructor does all lookups and attaches the listeners. unbind()
 * then nulls every bound field and detaches both listeners. unbind may run only once per binding,
 * because the cleared target marks the binding as spent.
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

public class ReportStatisticalSellShopRecordFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards means the bindings were already cleared.
   */
  private ReportStatisticalSellShopRecordFragment target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View selectDateLlView;

  /**
   * Same role as selectDateLlView, for the type selector row.
   */
  private View selectTypeLlView;

  public ReportStatisticalSellShopRecordFragment_ViewBinding(
      final ReportStatisticalSellShopRecordFragment target, View source) {
    this.target = target;

    View view;
    // Every lookup is required; the quoted field description is what ButterKnife reports if the id
    // is absent or the view has the wrong type.
    target.mTitleReturnIv =
        Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    target.mTitleContentTv =
        Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
    target.mTitleRightIv =
        Utils.findRequiredViewAsType(source, R.id.title_right_iv, "field 'mTitleRightIv'", ImageView.class);
    target.mTitleRlTop = Utils.findRequiredViewAsType(source, R.id.title_rl_top, "field 'mTitleRlTop'",
        RelativeLayout.class);
    target.mSelectDateTv = Utils.findRequiredViewAsType(source, R.id.select_date_tv, "field 'mSelectDateTv'",
        TextView.class);
    target.mSelectDateIv = Utils.findRequiredViewAsType(source, R.id.select_date_iv, "field 'mSelectDateIv'",
        ImageView.class);
    // The plain View is fetched first so the same object can be cast into the field and also
    // stored for listener removal.
    view = Utils.findRequiredView(source, R.id.select_date_ll, "field 'mSelectDateLl' and method 'onViewClicked'");
    target.mSelectDateLl = Utils.castView(view, R.id.select_date_ll, "field 'mSelectDateLl'", LinearLayout.class);
    selectDateLlView = view;
    // ButterKnife's debouncing listener ignores a further click that arrives before the previous
    // one has been handled, so quick double taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mFilterLl = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'mFilterLl'", LinearLayout.class);
    target.mReportRevenueRv =
        Utils.findRequiredViewAsType(source, R.id.report_revenue_rv, "field 'mReportRevenueRv'", RecyclerView.class);
    target.mReportSalesSwipe =
        Utils.findRequiredViewAsType(source, R.id.report_sales_swipe, "field 'mReportSalesSwipe'", SwipeRefreshLayout.class);
    target.mSelectTypeTv =
        Utils.findRequiredViewAsType(source, R.id.select_type_tv, "field 'mSelectTypeTv'", TextView.class);
    target.mSelectTypeIv =
        Utils.findRequiredViewAsType(source, R.id.select_type_iv, "field 'mSelectTypeIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.select_type_ll, "field 'mSelectTypeLl' and method 'onViewClicked'");
    target.mSelectTypeLl = Utils.castView(view, R.id.select_type_ll, "field 'mSelectTypeLl'", LinearLayout.class);
    selectTypeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ReportStatisticalSellShopRecordFragment target = this.target;
    // A second unbind call fails here instead of touching already-cleared fields.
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

    // Detaching the listeners drops the anonymous classes' hold on the fragment, so the views no
    // longer keep it reachable.
    selectDateLlView.setOnClickListener(null);
    selectDateLlView = null;
    selectTypeLlView.setOnClickListener(null);
    selectTypeLlView = null;
  }
}
