/*
 * Binds the views of MarBoxReportOfNewSalesDayStasticalFragment onto its fields from a root view,
 * and routes taps on the store and pay-type layouts to the fragment's onViewClick. The constructor
 * does all lookups in one pass, while unbind clears every field and detaches both listeners. The
 * two must be called in that order, and once only. The view ids match the @BindView ids in
 * MarBoxReportOfNewSalesRevenueFragment, so both fragments use layouts with the same set of ids.
 */
package com.landanex.aimi.module.marketing.fragment.box.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MarBoxReportOfNewSalesDayStasticalFragment_ViewBinding implements Unbinder {
    /**
     * Held from construction until unbind. unbind sets it to null and uses that null to detect a
     * second call.
     */
    private MarBoxReportOfNewSalesDayStasticalFragment target;

    /**
     * The clickable layouts are kept only so unbind can remove the listeners that were attached to
     * them.
     */
    private View view2131300054;
    private View view2131298698;

    /**
     * Each findRequiredViewAsType looks up an id under source and casts it. If the id is missing
     * or has the wrong type, ButterKnife throws, and the quoted text names the field in the
     * message. Layouts without any of these ids therefore fail at bind time rather than later.
     */
    public MarBoxReportOfNewSalesDayStasticalFragment_ViewBinding(final MarBoxReportOfNewSalesDayStasticalFragment target, View source) {
        this.target = target;

        // Reused for each layout that needs both a field and a click listener.
        View view;
        target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
        target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
        target.tvSalesCountTitle = Utils.findRequiredViewAsType(source, R.id.tv_sales_count_title, "field 'tvSalesCountTitle'", TextView.class);
        target.tvBillsCountTitle = Utils.findRequiredViewAsType(source, R.id.tv_bills_count_title, "field 'tvBillsCountTitle'", TextView.class);
        target.mTitleRightTv = Utils.findRequiredViewAsType(source, R.id.title_right_tv, "field 'mTitleRightTv'", TextView.class);
        target.mTitleRightIv = Utils.findRequiredViewAsType(source, R.id.title_right_iv, "field 'mTitleRightIv'", ImageView.class);
        target.mTitleRlTop = Utils.findRequiredViewAsType(source, R.id.title_rl_top, "field 'mTitleRlTop'", RelativeLayout.class);
        target.mSalesTv = Utils.findRequiredViewAsType(source, R.id.sales_tv, "field 'mSalesTv'", TextView.class);
        target.mSalesMoneyTv = Utils.findRequiredViewAsType(source, R.id.sales_money_tv, "field 'mSalesMoneyTv'", TextView.class);
        target.mStockSalesTv = Utils.findRequiredViewAsType(source, R.id.stock_sales_tv, "field 'mStockSalesTv'", TextView.class);
        target.mGrossSalesTv = Utils.findRequiredViewAsType(source, R.id.gross_sales_tv, "field 'mGrossSalesTv'", TextView.class);
        target.mCountsSalesTv = Utils.findRequiredViewAsType(source, R.id.counts_sales_tv, "field 'mCountsSalesTv'", TextView.class);
        target.mBillsCountsTv = Utils.findRequiredViewAsType(source, R.id.bills_counts_tv, "field 'mBillsCountsTv'", TextView.class);
        target.mReportSalesBillsLl = Utils.findRequiredViewAsType(source, R.id.report_sales_bills_ll, "field 'mReportSalesBillsLl'", LinearLayout.class);
        target.mReportRevenueRv = Utils.findRequiredViewAsType(source, R.id.report_revenue_rv, "field 'mReportRevenueRv'", RecyclerView.class);
        target.mMainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mMainContent'", CoordinatorLayout.class);
        target.mPaymentForGoodsTv = Utils.findRequiredViewAsType(source, R.id.payment_for_goods_tv, "field 'mPaymentForGoodsTv'", TextView.class);
        target.mPaymentForGoodsMoneyTv = Utils.findRequiredViewAsType(source, R.id.payment_for_goods_money_tv, "field 'mPaymentForGoodsMoneyTv'", TextView.class);
        target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
        target.mStoreNameTv = Utils.findRequiredViewAsType(source, R.id.store_name_tv, "field 'mStoreNameTv'", TextView.class);
        target.mStoreArrowIv = Utils.findRequiredViewAsType(source, R.id.store_arrow_iv, "field 'mStoreArrowIv'", ImageView.class);
        // Looked up and cast in two steps because the same view both fills mStoreNameLl and
        // receives a listener. The description names both uses for the error message.
        view = Utils.findRequiredView(source, R.id.store_name_ll, "field 'mStoreNameLl' and method 'onViewClick'");
        target.mStoreNameLl = Utils.castView(view, R.id.store_name_ll, "field 'mStoreNameLl'", LinearLayout.class);
        // Kept so unbind can clear this listener.
        view2131300054 = view;
        // The debouncing listener ignores a repeat tap that arrives while an earlier click is
        // still being dispatched. This stops a burst of taps from opening the menu several times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both layouts forward to the same method, which tells them apart by view id.
                target.onViewClick(p0);
            }
        });
        target.mPayTv = Utils.findRequiredViewAsType(source, R.id.pay_tv, "field 'mPayTv'", TextView.class);
        target.mPayIv = Utils.findRequiredViewAsType(source, R.id.pay_iv, "field 'mPayIv'", ImageView.class);
        // Same two-step bind as the store layout, this time for the pay-type filter.
        view = Utils.findRequiredView(source, R.id.pay_ll, "field 'mPayLl' and method 'onViewClick'");
        target.mPayLl = Utils.castView(view, R.id.pay_ll, "field 'mPayLl'", LinearLayout.class);
        view2131298698 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.mFilterLl = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'mFilterLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local and the field is nulled first, so a second unbind throws
        // instead of nulling fields twice.
        MarBoxReportOfNewSalesDayStasticalFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping every view reference lets the fragment outlive its view hierarchy without
        // keeping the views alive.
        target.mTitleReturnIv = null;
        target.mTitleContentTv = null;
        target.tvSalesCountTitle = null;
        target.tvBillsCountTitle = null;
        target.mTitleRightTv = null;
        target.mTitleRightIv = null;
        target.mTitleRlTop = null;
        target.mSalesTv = null;
        target.mSalesMoneyTv = null;
        target.mStockSalesTv = null;
        target.mGrossSalesTv = null;
        target.mCountsSalesTv = null;
        target.mBillsCountsTv = null;
        target.mReportSalesBillsLl = null;
        target.mReportRevenueRv = null;
        target.mMainContent = null;
        target.mPaymentForGoodsTv = null;
        target.mPaymentForGoodsMoneyTv = null;
        target.mSwipe = null;
        target.mStoreNameTv = null;
        target.mStoreArrowIv = null;
        target.mStoreNameLl = null;
        target.mPayTv = null;
        target.mPayIv = null;
        target.mPayLl = null;
        target.mFilterLl = null;

        // Each listener is removed before its view reference is dropped, because the anonymous
        // listener captures target.
        view2131300054.setOnClickListener(null);
        view2131300054 = null;
        view2131298698.setOnClickListener(null);
        view2131298698 = null;
    }
}
