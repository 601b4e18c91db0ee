/*
 * Binds a report fragment's layout to its fields with Butter Knife, and releases that binding
 * afterwards. The constructor looks up each view by id in the given root view and stores it in the
 * fragment. It also routes taps on the date selector to the fragment's onViewClicked. unbind()
 * must then be called once to null those fields and detach the listener.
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

public class ReportStatisticalSellGoodsRecordFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which makes a second unbind call detectable.
     */
    private ReportStatisticalSellGoodsRecordFragment target;

    /**
     * Kept here so unbind can still detach the listener after the fragment's own field has been
     * cleared.
     */
    private View selectDateLlView;

    public ReportStatisticalSellGoodsRecordFragment_ViewBinding(final ReportStatisticalSellGoodsRecordFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has the wrong type, and the quoted
        // text names the field in that error.
        target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
        target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
        target.mTitleRightIv = Utils.findRequiredViewAsType(source, R.id.title_right_iv, "field 'mTitleRightIv'", ImageView.class);
        target.mTitleRlTop = Utils.findRequiredViewAsType(source, R.id.title_rl_top, "field 'mTitleRlTop'", RelativeLayout.class);
        target.mSelectDateTv = Utils.findRequiredViewAsType(source, R.id.select_date_tv, "field 'mSelectDateTv'", TextView.class);
        target.mSelectDateIv = Utils.findRequiredViewAsType(source, R.id.select_date_iv, "field 'mSelectDateIv'", ImageView.class);
        // This view serves as both a field and a click source, so it is looked up once and then
        // cast.
        view = Utils.findRequiredView(source, R.id.select_date_ll, "field 'mSelectDateLl' and method 'onViewClicked'");
        target.mSelectDateLl = Utils.castView(view, R.id.select_date_ll, "field 'mSelectDateLl'", LinearLayout.class);
        selectDateLlView = view;
        // The debouncing listener stops a quick run of repeated taps from each reaching the
        // fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mFilterLl = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'mFilterLl'", LinearLayout.class);
        target.mReportRevenueRv = Utils.findRequiredViewAsType(source, R.id.report_revenue_rv, "field 'mReportRevenueRv'", RecyclerView.class);
        target.mReportSalesSwipe = Utils.findRequiredViewAsType(source, R.id.report_sales_swipe, "field 'mReportSalesSwipe'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ReportStatisticalSellGoodsRecordFragment target = this.target;
        // A second unbind call fails fast here instead of clearing fields twice.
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

        // Uses the saved reference because target.mSelectDateLl is already null at this point.
        selectDateLlView.setOnClickListener(null);
        selectDateLlView = null;
    }
}
