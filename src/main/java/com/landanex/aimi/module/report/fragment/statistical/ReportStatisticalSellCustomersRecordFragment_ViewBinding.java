/*
 * Binds a ReportStatisticalSellCustomersRecordFragment to its inflated layout. The constructor
 * finds thirteen views in source and stores them in the fragment's fields. It also attaches click
 * listeners to the date and type selector rows, and both forward to the fragment's onViewClicked.
 * unbind reverses all of this by nulling every stored field and detaching both listeners, and it
 * can succeed only once per binding.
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

public class ReportStatisticalSellCustomersRecordFragment_ViewBinding implements Unbinder {
    /**
     * Stays non-null until unbind runs; a null value marks the bindings as already cleared.
     */
    private ReportStatisticalSellCustomersRecordFragment target;

    /**
     * Keeps the date selector row so unbind can detach its listener after target.mSelectDateLl has
     * been nulled.
     */
    private View view2131299751;
    /**
     * Keeps the type selector row for the same reason as the date row.
     */
    private View view2131299784;

    public ReportStatisticalSellCustomersRecordFragment_ViewBinding(final ReportStatisticalSellCustomersRecordFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from source or the view has another
        // type, and the quoted description names the field in that error.
        target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
        target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
        target.mTitleRightIv = Utils.findRequiredViewAsType(source, R.id.title_right_iv, "field 'mTitleRightIv'", ImageView.class);
        target.mTitleRlTop = Utils.findRequiredViewAsType(source, R.id.title_rl_top, "field 'mTitleRlTop'", RelativeLayout.class);
        target.mSelectDateTv = Utils.findRequiredViewAsType(source, R.id.select_date_tv, "field 'mSelectDateTv'", TextView.class);
        target.mSelectDateIv = Utils.findRequiredViewAsType(source, R.id.select_date_iv, "field 'mSelectDateIv'", ImageView.class);
        // The view is looked up once and serves both the field cast and the click listener, so the
        // description names both the field and the method.
        view = Utils.findRequiredView(source, R.id.select_date_ll, "field 'mSelectDateLl' and method 'onViewClicked'");
        target.mSelectDateLl = Utils.castView(view, R.id.select_date_ll, "field 'mSelectDateLl'", LinearLayout.class);
        view2131299751 = view;
        // The listener is debounced, so a rapid double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both selector rows call the same handler, so the fragment has to tell them apart
                // by the clicked view's id.
                target.onViewClicked(p0);
            }
        });
        target.mFilterLl = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'mFilterLl'", LinearLayout.class);
        target.mReportRevenueRv = Utils.findRequiredViewAsType(source, R.id.report_revenue_rv, "field 'mReportRevenueRv'", RecyclerView.class);
        target.mReportSalesSwipe = Utils.findRequiredViewAsType(source, R.id.report_sales_swipe, "field 'mReportSalesSwipe'", SwipeRefreshLayout.class);
        target.mSelectTypeTv = Utils.findRequiredViewAsType(source, R.id.select_type_tv, "field 'mSelectTypeTv'", TextView.class);
        target.mSelectTypeIv = Utils.findRequiredViewAsType(source, R.id.select_type_iv, "field 'mSelectTypeIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.select_type_ll, "field 'mSelectTypeLl' and method 'onViewClicked'");
        target.mSelectTypeLl = Utils.castView(view, R.id.select_type_ll, "field 'mSelectTypeLl'", LinearLayout.class);
        view2131299784 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ReportStatisticalSellCustomersRecordFragment target = this.target;
        // A second unbind call fails here because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // target is cleared before the fields, so any repeated call hits the check above.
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

        // The anonymous listeners capture the fragment, so removing them stops the views from
        // holding on to it.
        view2131299751.setOnClickListener(null);
        view2131299751 = null;
        view2131299784.setOnClickListener(null);
        view2131299784 = null;
    }
}
