/*
 * Binds the sales report fragment's store, sort, payment and filter rows, list and
 * swipe-to-refresh container to views in an inflated layout. The constructor fills the fragment's
 * fields and unbind clears them, once only. Unlike the revenue binding, no click listeners are set
 * here, so any taps on these rows must be wired by the fragment itself.
 */
package com.landanex.aimi.module.marketing.fragment.city_business_circle.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MarCbcReportOfSalesFragment_ViewBinding implements Unbinder {
    private MarCbcReportOfSalesFragment target;

    /**
     * Every lookup is required, so a missing id or a view of another class throws during
     * construction.
     */
    public MarCbcReportOfSalesFragment_ViewBinding(MarCbcReportOfSalesFragment target, View source) {
        this.target = target;

        target.mStoreNameTv = Utils.findRequiredViewAsType(source, R.id.store_name_tv, "field 'mStoreNameTv'", TextView.class);
        target.mStoreArrowIv = Utils.findRequiredViewAsType(source, R.id.store_arrow_iv, "field 'mStoreArrowIv'", ImageView.class);
        // Bound as a field only, with no listener attached.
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
        MarCbcReportOfSalesFragment target = this.target;
        // Throws if unbind has already run for this binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the views so the fragment does not keep them after its view
        // is gone.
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
