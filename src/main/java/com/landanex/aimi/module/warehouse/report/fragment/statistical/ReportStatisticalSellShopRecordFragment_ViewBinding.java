/*
 * Binds the views of ReportStatisticalSellShopRecordFragment into that fragment's fields and sends
 * taps on the date selector to its onViewClicked method. The constructor does every lookup in one
 * pass against a source view, and unbind later undoes them. unbind may be called only once per
 * binding, and the fragment's view fields are null after it.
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

public class ReportStatisticalSellShopRecordFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind. Setting it to null there marks the binding as spent, so a second unbind
     * can be detected.
     */
    private ReportStatisticalSellShopRecordFragment target;

    /**
     * Kept apart from the fragment's field so unbind can still reach the clickable view and detach
     * its listener after the fragment's fields are nulled.
     */
    private View selectDateLlView;

    public ReportStatisticalSellShopRecordFragment_ViewBinding(final ReportStatisticalSellShopRecordFragment target,
                                                               View source) {
        this.target = target;

        View view;
        // Each lookup throws an exception naming the quoted field if the id is absent from source
        // or the view has another type, so the layout must contain every one of these ids.
        target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
        target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
        target.mTitleRightIv = Utils.findRequiredViewAsType(source, R.id.title_right_iv, "field 'mTitleRightIv'", ImageView.class);
        target.mTitleRlTop = Utils.findRequiredViewAsType(source, R.id.title_rl_top, "field 'mTitleRlTop'", RelativeLayout.class);
        target.mSelectDateTv = Utils.findRequiredViewAsType(source, R.id.select_date_tv, "field 'mSelectDateTv'", TextView.class);
        target.mSelectDateIv = Utils.findRequiredViewAsType(source, R.id.select_date_iv, "field 'mSelectDateIv'", ImageView.class);
        // The date selector is first looked up as a plain View because it serves both as a field
        // and as a click target; the cast then checks that it is a LinearLayout.
        view = Utils.findRequiredView(source, R.id.select_date_ll, "field 'mSelectDateLl' and method 'onViewClicked'");
        target.mSelectDateLl = Utils.castView(view, R.id.select_date_ll, "field 'mSelectDateLl'", LinearLayout.class);
        selectDateLlView = view;
        // The debouncing listener drops rapid repeated taps, so one tap leads to a single
        // onViewClicked call with the tapped view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mFilterLl = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'mFilterLl'", LinearLayout.class);
        target.mReportRevenueRv = Utils.findRequiredViewAsType(source, R.id.report_revenue_rv, "field 'mReportRevenueRv'", RecyclerView.class);
        target.mReportSalesSwipe = Utils.findRequiredViewAsType(source, R.id.report_sales_swipe, "field 'mReportSalesSwipe'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ReportStatisticalSellShopRecordFragment target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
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

        // Removing the listener stops the anonymous class from keeping the fragment reachable
        // through the view after unbinding.
        selectDateLlView.setOnClickListener(null);
        selectDateLlView = null;
    }
}
