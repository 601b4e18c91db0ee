/*
 * Binds the sales report fragment's view fields to views looked up by id in the inflated layout,
 * and clears them again on unbind. The constructor fills all twelve fields on the target fragment,
 * and unbind nulls the same twelve and drops the target. Because unbind drops the target, each
 * binding can be unbound only once.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.fragment.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MarSecKillReportOfSalesFragment_ViewBinding implements Unbinder {
    private MarSecKillReportOfSalesFragment target;

    /**
     * Each lookup fails at once if the id is missing from source or the found view is not of the
     * given class. The quoted field name appears in that error message, so a broken layout shows
     * which field it failed on.
     */
    public MarSecKillReportOfSalesFragment_ViewBinding(MarSecKillReportOfSalesFragment target, View source) {
        this.target = target;

        target.mStoreNameTv = Utils.findRequiredViewAsType(source, R.id.store_name_tv, "field 'mStoreNameTv'", TextView.class);
        target.mStoreArrowIv = Utils.findRequiredViewAsType(source, R.id.store_arrow_iv, "field 'mStoreArrowIv'", ImageView.class);
        target.mStoreNameLl = Utils.findRequiredViewAsType(source, R.id.store_name_ll, "field 'mStoreNameLl'", LinearLayout.class);
        target.mSortNameTv = Utils.findRequiredViewAsType(source, R.id.sort_name_tv, "field 'mSortNameTv'", TextView.class);
        target.mSortArrowIv = Utils.findRequiredViewAsType(source, R.id.sort_arrow_iv, "field 'mSortArrowIv'", ImageView.class);
        target.mSortsNameLl = Utils.findRequiredViewAsType(source, R.id.sorts_name_ll, "field 'mSortsNameLl'", LinearLayout.class);
        target.mFilterLl = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'mFilterLl'", LinearLayout.class);
        target.mReportSalesRv = Utils.findRequiredViewAsType(source, R.id.report_sales_rv, "field 'mReportSalesRv'", RecyclerView.class);
        target.mReportSalesSwipe = Utils.findRequiredViewAsType(source, R.id.report_sales_swipe, "field 'mReportSalesSwipe'", SwipeRefreshLayout.class);
        target.mPayTv = Utils.findRequiredViewAsType(source, R.id.pay_tv, "field 'mPayTv'", TextView.class);
        target.mPayIv = Utils.findRequiredViewAsType(source, R.id.pay_iv, "field 'mPayIv'", ImageView.class);
        target.mPayLl = Utils.findRequiredViewAsType(source, R.id.pay_ll, "field 'mPayLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copy to a local first so the fields can still be cleared after the instance field is
        // reset.
        MarSecKillReportOfSalesFragment target = this.target;
        // A second unbind throws rather than silently doing nothing, because target was already
        // set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target makes the binding single-use. Nulling the fields then releases the
        // views, so the fragment keeps no references to a destroyed view hierarchy.
        this.target = null;

        target.mStoreNameTv = null;
        target.mStoreArrowIv = null;
        target.mStoreNameLl = null;
        target.mSortNameTv = null;
        target.mSortArrowIv = null;
        target.mSortsNameLl = null;
        target.mFilterLl = null;
        target.mReportSalesRv = null;
        target.mReportSalesSwipe = null;
        target.mPayTv = null;
        target.mPayIv = null;
        target.mPayLl = null;
    }
}
