/*
 * Wires the pre-appointment report fragment to its layout using the same fifteen ids, field names
 * and view types as the appointment-sec binding, so both fragments expect an identical view
 * hierarchy. Construction resolves every id under source at once. ButterKnife raises
 * IllegalStateException, quoting the field, for any id that is missing or of the wrong class.
 * unbind then reverses the work once, and the target reference is both the object to clear and the
 * flag that shows whether clearing already happened.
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

public class TheReportOfPreAppointmentFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by the first unbind, so whether it is null is the only
     * state the binding keeps.
     */
    private TheReportOfPreAppointmentFragment target;

    /**
     * The quoted strings are used only in error text, so renaming a field in the fragment needs
     * both the matching string and the assignment changed here.
     */
    public TheReportOfPreAppointmentFragment_ViewBinding(TheReportOfPreAppointmentFragment target, View source) {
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
        // Reads target into a local before nulling it, so the check rejects a repeated unbind and
        // the fields below can still be reached.
        TheReportOfPreAppointmentFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Every field set in the constructor is reset here, leaving the fragment holding no views
        // from the torn-down layout.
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
