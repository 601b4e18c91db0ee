/*
 * Copies fifteen views out of an inflated layout into fields of the appointment report fragment,
 * and later clears them. The constructor looks up each id under source and casts the view to the
 * field's type. ButterKnife's findRequiredViewAsType throws IllegalStateException, naming the
 * quoted field, when an id is absent or the view has another type, so source must be the layout
 * that holds all of them. The only other step is unbind, which must be called exactly once after
 * construction, because the target field also marks whether the bindings are still live.
 */
package com.landanex.aimi.module.report.fragment.pre;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.landanex.aimi.R;

public class TheReportOfAppointmentSecFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; unbind reads it to decide whether
     * clearing is still allowed.
     */
    private TheReportOfAppointmentSecFragment target;

    /**
     * Every lookup runs eagerly, so a fragment whose layout lacks, say, staff_name_ll fails here
     * rather than at the first use of mStaffNameLl.
     */
    public TheReportOfAppointmentSecFragment_ViewBinding(TheReportOfAppointmentSecFragment target, View source) {
        this.target = target;

        target.mStoreNameTv = Utils.findRequiredViewAsType(source, R.id.store_name_tv, "field 'mStoreNameTv'", TextView.class);
        target.mStoreArrowIv = Utils.findRequiredViewAsType(source, R.id.store_arrow_iv, "field 'mStoreArrowIv'", ImageView.class);
        target.mStoreNameLl = Utils.findRequiredViewAsType(source, R.id.store_name_ll, "field 'mStoreNameLl'", LinearLayout.class);
        target.mSortNameTv = Utils.findRequiredViewAsType(source, R.id.sort_name_tv, "field 'mSortNameTv'", TextView.class);
        target.mSortArrowIv = Utils.findRequiredViewAsType(source, R.id.sort_arrow_iv, "field 'mSortArrowIv'", ImageView.class);
        target.mSortsNameLl = Utils.findRequiredViewAsType(source, R.id.sorts_name_ll, "field 'mSortsNameLl'", LinearLayout.class);
        target.mFilterLl = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'mFilterLl'", LinearLayout.class);
        target.mMonthsTv = Utils.findRequiredViewAsType(source, R.id.months_tv, "field 'mMonthsTv'", TextView.class);
        target.mReportSalesBillsLl = Utils.findRequiredViewAsType(source, R.id.report_sales_bills_ll, "field 'mReportSalesBillsLl'", LinearLayout.class);
        target.mReportSalesRv = Utils.findRequiredViewAsType(source, R.id.report_sales_rv, "field 'mReportSalesRv'", RecyclerView.class);
        target.mReportSalesSwipe = Utils.findRequiredViewAsType(source, R.id.report_sales_swipe, "field 'mReportSalesSwipe'", SwipeRefreshLayout.class);
        target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
        target.mStaffNameTv = Utils.findRequiredViewAsType(source, R.id.staff_name_tv, "field 'mStaffNameTv'", TextView.class);
        target.mStaffArrowIv = Utils.findRequiredViewAsType(source, R.id.staff_arrow_iv, "field 'mStaffArrowIv'", ImageView.class);
        target.mStaffNameLl = Utils.findRequiredViewAsType(source, R.id.staff_name_ll, "field 'mStaffNameLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Held in a local so the fields can still be reached after this.target is nulled; a second
        // call finds null and throws.
        TheReportOfAppointmentSecFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Dropping each view reference lets the old view tree be collected while the fragment
        // object lives on.
        target.mStoreNameTv = null;
        target.mStoreArrowIv = null;
        target.mStoreNameLl = null;
        target.mSortNameTv = null;
        target.mSortArrowIv = null;
        target.mSortsNameLl = null;
        target.mFilterLl = null;
        target.mMonthsTv = null;
        target.mReportSalesBillsLl = null;
        target.mReportSalesRv = null;
        target.mReportSalesSwipe = null;
        target.app_bar = null;
        target.mStaffNameTv = null;
        target.mStaffArrowIv = null;
        target.mStaffNameLl = null;
    }
}
