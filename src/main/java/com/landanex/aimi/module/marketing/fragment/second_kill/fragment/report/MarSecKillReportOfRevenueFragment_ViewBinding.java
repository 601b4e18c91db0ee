/*
 * Connects the revenue report fragment to its layout. Each annotated field is filled from the root
 * view by id, and the group and payment-type rows get click handlers that forward to the
 * fragment's onViewClick, which tells them apart by view id. unbind reverses all of this: it
 * clears every field, detaches both handlers and drops this object's references, and it may run
 * only once.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.fragment.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MarSecKillReportOfRevenueFragment_ViewBinding implements Unbinder {
    private MarSecKillReportOfRevenueFragment target;

    /**
     * These are kept so that unbind can still remove the listeners on these two views after the
     * fragment's own fields have been cleared.
     */
    private View storeNameLlView;
    private View payLlView;

    /**
     * Every lookup throws when a view is missing or has the wrong type, so binding fails at once
     * rather than leaving a null field.
     */
    public MarSecKillReportOfRevenueFragment_ViewBinding(MarSecKillReportOfRevenueFragment target, View source) {
        this.target = target;

        View view;
        target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
        target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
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
        target.mStoreNameTv = Utils.findRequiredViewAsType(source, R.id.store_name_tv, "field 'mStoreNameTv'", TextView.class);
        target.mStoreArrowIv = Utils.findRequiredViewAsType(source, R.id.store_arrow_iv, "field 'mStoreArrowIv'", ImageView.class);
        // The clickable row is first found as a plain View, so that the same instance can be cast
        // into the field, stored for unbind and given a listener. The message names both the field
        // and the method that need it.
        view = Utils.findRequiredView(source, R.id.store_name_ll, "field 'mStoreNameLl' and method 'onViewClick'");
        target.mStoreNameLl = Utils.castView(view, R.id.store_name_ll, "field 'mStoreNameLl'", LinearLayout.class);
        storeNameLlView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has run once
        // more, so a fast double tap does not open two dropdowns.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        target.mPayTv = Utils.findRequiredViewAsType(source, R.id.pay_tv, "field 'mPayTv'", TextView.class);
        target.mPayIv = Utils.findRequiredViewAsType(source, R.id.pay_iv, "field 'mPayIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.pay_ll, "field 'mPayLl' and method 'onViewClick'");
        target.mPayLl = Utils.castView(view, R.id.pay_ll, "field 'mPayLl'", LinearLayout.class);
        payLlView = view;
        // The payment row gets the same forwarding handler, and onViewClick picks its pay_ll
        // branch from clicked.getId().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        target.mFilterLl = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'mFilterLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MarSecKillReportOfRevenueFragment target = this.target;
        // A repeated unbind fails here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleReturnIv = null;
        target.mTitleContentTv = null;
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
        target.mStoreNameTv = null;
        target.mStoreArrowIv = null;
        target.mStoreNameLl = null;
        target.mPayTv = null;
        target.mPayIv = null;
        target.mPayLl = null;
        target.mFilterLl = null;

        // Removing the listeners means the views no longer hold handlers that reference the
        // fragment; after that the stored view references are dropped.
        storeNameLlView.setOnClickListener(null);
        storeNameLlView = null;
        payLlView.setOnClickListener(null);
        payLlView = null;
    }
}
