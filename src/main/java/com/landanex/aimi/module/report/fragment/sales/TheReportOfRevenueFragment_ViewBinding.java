/*
 * Connects the layout's views to TheReportOfRevenueFragment's fields and disconnects them later.
 * The constructor looks up each view by id in the given root view and assigns it to the matching
 * field; unbind sets those same twelve fields back to null and can succeed only once.
 */
package com.landanex.aimi.module.report.fragment.sales;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class TheReportOfRevenueFragment_ViewBinding implements Unbinder {
    private TheReportOfRevenueFragment target;

    /**
     * Utils.findRequiredViewAsType throws if an id is missing from the layout or the view has a
     * different type. Because the assignments happen directly, the target fields must not be
     * private.
     */
    public TheReportOfRevenueFragment_ViewBinding(TheReportOfRevenueFragment target, View source) {
        this.target = target;

        target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
        target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
        target.mTitleRightIv = Utils.findRequiredViewAsType(source, R.id.title_right_iv, "field 'mTitleRightIv'", ImageView.class);
        target.mTitleRlTop = Utils.findRequiredViewAsType(source, R.id.title_rl_top, "field 'mTitleRlTop'", RelativeLayout.class);
        target.mSalesTv = Utils.findRequiredViewAsType(source, R.id.sales_tv, "field 'mSalesTv'", TextView.class);
        target.mSalesMoneyTv = Utils.findRequiredViewAsType(source, R.id.sales_money_tv, "field 'mSalesMoneyTv'", TextView.class);
        target.mGrossSalesTv = Utils.findRequiredViewAsType(source, R.id.gross_sales_tv, "field 'mGrossSalesTv'", TextView.class);
        target.mCountsSalesTv = Utils.findRequiredViewAsType(source, R.id.counts_sales_tv, "field 'mCountsSalesTv'", TextView.class);
        target.mBillsCountsTv = Utils.findRequiredViewAsType(source, R.id.bills_counts_tv, "field 'mBillsCountsTv'", TextView.class);
        target.mReportSalesBillsLl = Utils.findRequiredViewAsType(source, R.id.report_sales_bills_ll, "field 'mReportSalesBillsLl'", LinearLayout.class);
        target.mReportRevenueRv = Utils.findRequiredViewAsType(source, R.id.report_revenue_rv, "field 'mReportRevenueRv'", RecyclerView.class);
        target.mMainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mMainContent'", CoordinatorLayout.class);
    }

    /**
     * Clearing target first makes a second call fail fast. Nulling the fields drops the fragment's
     * references to views that no longer exist.
     */
    @Override
    public void unbind() {
        TheReportOfRevenueFragment target = this.target;
        // Called after the bindings were already cleared, this throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleReturnIv = null;
        target.mTitleContentTv = null;
        target.mTitleRightIv = null;
        target.mTitleRlTop = null;
        target.mSalesTv = null;
        target.mSalesMoneyTv = null;
        target.mGrossSalesTv = null;
        target.mCountsSalesTv = null;
        target.mBillsCountsTv = null;
        target.mReportSalesBillsLl = null;
        target.mReportRevenueRv = null;
        target.mMainContent = null;
    }
}
