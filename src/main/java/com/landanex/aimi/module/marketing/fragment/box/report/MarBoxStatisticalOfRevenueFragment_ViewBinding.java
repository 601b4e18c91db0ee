/*
 * Looks up every view the revenue statistics fragment needs from the given root view and stores
 * each one in the fragment's fields. It throws at once if any id is absent or has the wrong type.
 * Three row layouts, for store, date and pay, also get click listeners that all forward to the
 * fragment's onViewClick. Those three views are kept in this binding so that unbind can detach
 * their listeners after clearing every field it set on the fragment.
 */
package com.landanex.aimi.module.marketing.fragment.box.report;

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

public class MarBoxStatisticalOfRevenueFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; unbind sets it to null, and that is how a second unbind call is
     * detected.
     */
    private MarBoxStatisticalOfRevenueFragment target;

    /**
     * Held only so unbind can remove the click listeners installed in the constructor.
     */
    private View viewStoreNameLl;
    private View viewDateLl;
    private View viewPayLl;

    /**
     * Every lookup runs against source, so it must be the inflated layout that holds all the
     * listed ids; a missing id or a view of another class throws here rather than leaving a null
     * field.
     */
    public MarBoxStatisticalOfRevenueFragment_ViewBinding(final MarBoxStatisticalOfRevenueFragment target, View source) {
        this.target = target;

        // Reused for each of the three clickable rows: it holds the raw view long enough to cast
        // it, keep it for unbind and attach the listener.
        View view;
        target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
        target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
        target.mTitleRightTv = Utils.findRequiredViewAsType(source, R.id.title_right_tv, "field 'mTitleRightTv'", TextView.class);
        target.tvSalesCountTitle = Utils.findRequiredViewAsType(source, R.id.tv_sales_count_title, "field 'tvSalesCountTitle'", TextView.class);
        target.tvBillsCountTitle = Utils.findRequiredViewAsType(source, R.id.tv_bills_count_title, "field 'tvBillsCountTitle'", TextView.class);
        target.mTitleRightIv = Utils.findRequiredViewAsType(source, R.id.title_right_iv, "field 'mTitleRightIv'", ImageView.class);
        target.mTitleRlTop = Utils.findRequiredViewAsType(source, R.id.title_rl_top, "field 'mTitleRlTop'", RelativeLayout.class);
        target.mStoreNameTv = Utils.findRequiredViewAsType(source, R.id.store_name_tv, "field 'mStoreNameTv'", TextView.class);
        target.mStoreArrowIv = Utils.findRequiredViewAsType(source, R.id.store_arrow_iv, "field 'mStoreArrowIv'", ImageView.class);
        // The text only names the field and handler in the error thrown when store_name_ll is
        // absent, so a layout change shows which binding broke.
        view = Utils.findRequiredView(source, R.id.store_name_ll, "field 'mStoreNameLl' and method 'onViewClick'");
        target.mStoreNameLl = Utils.castView(view, R.id.store_name_ll, "field 'mStoreNameLl'", LinearLayout.class);
        viewStoreNameLl = view;
        // DebouncingOnClickListener drops a repeat click that lands before the previous one has
        // been let through, so a fast double tap reaches onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The store, date and pay rows share this handler, so onViewClick has to tell them
                // apart by the id of v.
                target.onViewClick(v);
            }
        });
        target.mDateNameTv = Utils.findRequiredViewAsType(source, R.id.date_name_tv, "field 'mDateNameTv'", TextView.class);
        target.mDateArrowIv = Utils.findRequiredViewAsType(source, R.id.date_arrow_iv, "field 'mDateArrowIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.date_ll, "field 'mDateLl' and method 'onViewClick'");
        target.mDateLl = Utils.castView(view, R.id.date_ll, "field 'mDateLl'", LinearLayout.class);
        viewDateLl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.mPayTv = Utils.findRequiredViewAsType(source, R.id.pay_tv, "field 'mPayTv'", TextView.class);
        target.mPayIv = Utils.findRequiredViewAsType(source, R.id.pay_iv, "field 'mPayIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.pay_ll, "field 'mPayLl' and method 'onViewClick'");
        target.mPayLl = Utils.castView(view, R.id.pay_ll, "field 'mPayLl'", LinearLayout.class);
        viewPayLl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.mFilterLl = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'mFilterLl'", LinearLayout.class);
        target.mSalesTv = Utils.findRequiredViewAsType(source, R.id.sales_tv, "field 'mSalesTv'", TextView.class);
        target.mSalesMoneyTv = Utils.findRequiredViewAsType(source, R.id.sales_money_tv, "field 'mSalesMoneyTv'", TextView.class);
        target.mPaymentForGoodsTv = Utils.findRequiredViewAsType(source, R.id.payment_for_goods_tv, "field 'mPaymentForGoodsTv'", TextView.class);
        target.mPaymentForGoodsMoneyTv = Utils.findRequiredViewAsType(source, R.id.payment_for_goods_money_tv, "field 'mPaymentForGoodsMoneyTv'", TextView.class);
        target.mStockSalesTv = Utils.findRequiredViewAsType(source, R.id.stock_sales_tv, "field 'mStockSalesTv'", TextView.class);
        target.mGrossSalesTv = Utils.findRequiredViewAsType(source, R.id.gross_sales_tv, "field 'mGrossSalesTv'", TextView.class);
        target.mCountsSalesTv = Utils.findRequiredViewAsType(source, R.id.counts_sales_tv, "field 'mCountsSalesTv'", TextView.class);
        target.mBillsCountsTv = Utils.findRequiredViewAsType(source, R.id.bills_counts_tv, "field 'mBillsCountsTv'", TextView.class);
        target.mReportSalesBillsLl = Utils.findRequiredViewAsType(source, R.id.report_sales_bills_ll, "field 'mReportSalesBillsLl'", LinearLayout.class);
        target.mRevenueRv = Utils.findRequiredViewAsType(source, R.id.revenue_rv, "field 'mRevenueRv'", RecyclerView.class);
        target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
    }

    /**
     * Releases the fragment's view references and listeners; it may run only once per binding.
     */
    @Override
    public void unbind() {
        MarBoxStatisticalOfRevenueFragment target = this.target;
        // A repeated unbind throws here instead of failing later on the already nulled listener
        // views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field lets the detached views be collected; fragment code that runs after
        // this must check these fields for null.
        target.mTitleReturnIv = null;
        target.mTitleContentTv = null;
        target.mTitleRightTv = null;
        target.tvSalesCountTitle = null;
        target.tvBillsCountTitle = null;
        target.mTitleRightIv = null;
        target.mTitleRlTop = null;
        target.mStoreNameTv = null;
        target.mStoreArrowIv = null;
        target.mStoreNameLl = null;
        target.mDateNameTv = null;
        target.mDateArrowIv = null;
        target.mDateLl = null;
        target.mPayTv = null;
        target.mPayIv = null;
        target.mPayLl = null;
        target.mFilterLl = null;
        target.mSalesTv = null;
        target.mSalesMoneyTv = null;
        target.mPaymentForGoodsTv = null;
        target.mPaymentForGoodsMoneyTv = null;
        target.mStockSalesTv = null;
        target.mGrossSalesTv = null;
        target.mCountsSalesTv = null;
        target.mBillsCountsTv = null;
        target.mReportSalesBillsLl = null;
        target.mRevenueRv = null;
        target.mSwipe = null;

        // The anonymous listeners capture the fragment, so removing them stops these views from
        // keeping it reachable.
        viewStoreNameLl.setOnClickListener(null);
        viewStoreNameLl = null;
        viewDateLl.setOnClickListener(null);
        viewDateLl = null;
        viewPayLl.setOnClickListener(null);
        viewPayLl = null;
    }
}
