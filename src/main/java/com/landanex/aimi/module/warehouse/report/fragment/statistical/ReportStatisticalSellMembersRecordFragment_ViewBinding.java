/*
 * Binds the views of ReportStatisticalSellMembersRecordFragment through ButterKnife. The
 * constructor looks up each required view in the inflated layout, stores it in the fragment's
 * fields, and attaches a debounced click listener to the date selector. unbind() reverses all of
 * this and can run only once.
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

/**
 * The target reference is the one piece of state that marks the binding as live; unbind() clears
 * it.
 */
public class ReportStatisticalSellMembersRecordFragment_ViewBinding implements Unbinder {
    private ReportStatisticalSellMembersRecordFragment target;

    /**
     * Keeps the clickable date-selector view, so unbind() can detach the listener it added.
     */
    private View view7f090779;

    /**
     * Each lookup fails with an exception naming the field if the id is missing or has the wrong
     * type, so the layout must contain every listed view.
     */
    public ReportStatisticalSellMembersRecordFragment_ViewBinding(final ReportStatisticalSellMembersRecordFragment target, View source) {
        this.target = target;

        target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
        target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
        target.mTitleRightIv = Utils.findRequiredViewAsType(source, R.id.title_right_iv, "field 'mTitleRightIv'", ImageView.class);
        target.mTitleRlTop = Utils.findRequiredViewAsType(source, R.id.title_rl_top, "field 'mTitleRlTop'", RelativeLayout.class);
        target.mSelectDateTv = Utils.findRequiredViewAsType(source, R.id.select_date_tv, "field 'mSelectDateTv'", TextView.class);
        target.mSelectDateIv = Utils.findRequiredViewAsType(source, R.id.select_date_iv, "field 'mSelectDateIv'", ImageView.class);
        // This view is fetched untyped first because it is also used for the click listener, and
        // is then cast to LinearLayout for the field.
        view7f090779 = Utils.findRequiredView(source, R.id.select_date_ll, "field 'mSelectDateLl' and method 'onViewClicked'");
        target.mSelectDateLl = Utils.castView(view7f090779, R.id.select_date_ll, "field 'mSelectDateLl'", LinearLayout.class);
        // The debouncing listener drops clicks that arrive in quick succession, so the date menu
        // cannot be opened twice by a double tap.
        view7f090779.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mFilterLl = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'mFilterLl'", LinearLayout.class);
        target.mReportRevenueRv = Utils.findRequiredViewAsType(source, R.id.report_revenue_rv, "field 'mReportRevenueRv'", RecyclerView.class);
        target.mReportSalesSwipe = Utils.findRequiredViewAsType(source, R.id.report_sales_swipe, "field 'mReportSalesSwipe'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ReportStatisticalSellMembersRecordFragment target = this.target;
        // A second call throws instead of silently passing, because target was already set to null
        // by the first call.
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

        // Detaching the listener stops the view from holding the fragment through the anonymous
        // click handler.
        view7f090779.setOnClickListener(null);
        view7f090779 = null;
    }
}
