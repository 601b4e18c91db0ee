/*
 * Binds the revenue report fragment's header, totals, store and payment selectors, filter row and
 * list to views in an inflated layout, and routes taps on the store and payment rows to the
 * fragment's onViewClick. The constructor fills the fragment's view fields from the given root
 * view. It keeps the two clickable views so their listeners can be removed later. unbind then
 * clears every one of those references and can be called only once per binding.
 */
package com.landanex.aimi.module.marketing.fragment.city_business_circle.report;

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

public class MarCbcReportOfRevenueFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled in; unbind sets it to null, which is how a second
     * unbind is detected.
     */
    private MarCbcReportOfRevenueFragment target;

    /**
     * Kept only so unbind can detach the click listener from the store row.
     */
    private View storeNameLlClickView;
    private View payLlClickView;

    /**
     * Each required lookup below fails with an exception if the id is absent from source or the
     * view has the wrong class, so a layout change breaks this at bind time rather than later in
     * the fragment.
     */
    public MarCbcReportOfRevenueFragment_ViewBinding(final MarCbcReportOfRevenueFragment target, View source) {
        this.target = target;

        View view;
        // The quoted text is used only in the failure message, to name the field that could not be
        // bound.
        target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
        target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
        target.mTitleRightTv = Utils.findRequiredViewAsType(source, R.id.title_right_tv, "field 'mTitleRightTv'", TextView.class);
        target.mTitleRightIv = Utils.findRequiredViewAsType(source, R.id.title_right_iv, "field 'mTitleRightIv'", ImageView.class);
        target.tvSalesCountTitle = Utils.findRequiredViewAsType(source, R.id.tv_sales_count_title, "field 'tvSalesCountTitle'", TextView.class);
        target.tvBillsCountTitle = Utils.findRequiredViewAsType(source, R.id.tv_bills_count_title, "field 'tvBillsCountTitle'", TextView.class);
        target.mTitleRlTop = Utils.findRequiredViewAsType(source, R.id.title_rl_top, "field 'mTitleRlTop'", RelativeLayout.class);
        target.mSalesTv = Utils.findRequiredViewAsType(source, R.id.sales_tv, "field 'mSalesTv'", TextView.class);
        target.mSalesMoneyTv = Utils.findRequiredViewAsType(source, R.id.sales_money_tv, "field 'mSalesMoneyTv'", TextView.class);
        target.mStockSalesTv = Utils.findRequiredViewAsType(source, R.id.stock_sales_tv, "field 'mStockSalesTv'", TextView.class);
        target.mCountsSalesTv = Utils.findRequiredViewAsType(source, R.id.counts_sales_tv, "field 'mCountsSalesTv'", TextView.class);
        target.mBillsCountsTv = Utils.findRequiredViewAsType(source, R.id.bills_counts_tv, "field 'mBillsCountsTv'", TextView.class);
        target.mReportSalesBillsLl = Utils.findRequiredViewAsType(source, R.id.report_sales_bills_ll, "field 'mReportSalesBillsLl'", LinearLayout.class);
        target.mReportRevenueRv = Utils.findRequiredViewAsType(source, R.id.report_revenue_rv, "field 'mReportRevenueRv'", RecyclerView.class);
        target.mMainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mMainContent'", CoordinatorLayout.class);
        target.mPaymentForGoodsTv = Utils.findRequiredViewAsType(source, R.id.payment_for_goods_tv, "field 'mPaymentForGoodsTv'", TextView.class);
        target.mPaymentForGoodsMoneyTv = Utils.findRequiredViewAsType(source, R.id.payment_for_goods_money_tv, "field 'mPaymentForGoodsMoneyTv'", TextView.class);
        target.mStoreNameTv = Utils.findRequiredViewAsType(source, R.id.store_name_tv, "field 'mStoreNameTv'", TextView.class);
        target.mStoreArrowIv = Utils.findRequiredViewAsType(source, R.id.store_arrow_iv, "field 'mStoreArrowIv'", ImageView.class);
        // Found as a plain View first because the same view is both stored in a field and given a
        // listener; the message names both uses.
        view = Utils.findRequiredView(source, R.id.store_name_ll, "field 'mStoreNameLl' and method 'onViewClick'");
        target.mStoreNameLl = Utils.castView(view, R.id.store_name_ll, "field 'mStoreNameLl'", LinearLayout.class);
        // The listener holds a reference to target, so the view is remembered here for unbind to
        // clear.
        storeNameLlClickView = view;
        // DebouncingOnClickListener filters rapid repeat taps, so a quick double tap on the row
        // yields one doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both rows call the same onViewClick, so the fragment must tell them apart by the
                // id of the view passed in.
                target.onViewClick(p0);
            }
        });
        target.mPayTv = Utils.findRequiredViewAsType(source, R.id.pay_tv, "field 'mPayTv'", TextView.class);
        target.mPayIv = Utils.findRequiredViewAsType(source, R.id.pay_iv, "field 'mPayIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.pay_ll, "field 'mPayLl' and method 'onViewClick'");
        target.mPayLl = Utils.castView(view, R.id.pay_ll, "field 'mPayLl'", LinearLayout.class);
        // Stored for the same reason as storeNameLlClickView.
        payLlClickView = view;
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
        // Read into a local so the field can be cleared before the view references are released.
        MarCbcReportOfRevenueFragment target = this.target;
        // A second unbind, or one after the fields were cleared, throws here instead of failing on
        // the null fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these lets the fragment outlive its views without holding on to them.
        target.mTitleReturnIv = null;
        target.mTitleContentTv = null;
        target.mTitleRightTv = null;
        target.mTitleRightIv = null;
        target.tvSalesCountTitle = null;
        target.tvBillsCountTitle = null;
        target.mTitleRlTop = null;
        target.mSalesTv = null;
        target.mSalesMoneyTv = null;
        target.mStockSalesTv = null;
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

        // Detaching the listeners drops the anonymous classes that capture target, so the views no
        // longer keep the fragment reachable.
        storeNameLlClickView.setOnClickListener(null);
        storeNameLlClickView = null;
        payLlClickView.setOnClickListener(null);
        payLlClickView = null;
    }
}
