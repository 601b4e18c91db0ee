/*
 * Binds the sales revenue report fragment's views to its fields using the ButterKnife library, and
 * routes clicks on the store row and the pay row to the fragment's onViewClick. The constructor
 * looks up each view by id under the given source view and stores it in the matching field of the
 * target. It also keeps the two clickable rows as plain View fields so that their listeners can be
 * removed later. unbind reverses all of this and may succeed only once per binding.
 */
package com.landanex.aimi.module.marketing.fragment.box.report;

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

public class MarBoxReportOfNewSalesRevenueFragment_ViewBinding implements Unbinder {
    /**
     * Doubles as the bound marker: it is non-null from construction until the first unbind, which
     * sets it to null.
     */
    private MarBoxReportOfNewSalesRevenueFragment target;

    /**
     * Holds the store_name_ll row so that unbind can detach the click listener attached to it in
     * the constructor.
     */
    private View view7f090ed6;
    /**
     * Holds the pay_ll row for the same purpose as the field above.
     */
    private View view7f09098a;

    /**
     * Source is the root to search, usually the fragment's inflated layout. Each required lookup
     * fails if the id is absent or the view has the wrong type, and the quoted string names the
     * field in that error.
     */
    public MarBoxReportOfNewSalesRevenueFragment_ViewBinding(final MarBoxReportOfNewSalesRevenueFragment target, View source) {
        this.target = target;

        View view;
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
        // The row is fetched as a plain View first and cast separately, because the same object is
        // needed both as the typed field and as the listener holder.
        view = Utils.findRequiredView(source, R.id.store_name_ll, "field 'mStoreNameLl' and method 'onViewClick'");
        target.mStoreNameLl = Utils.castView(view, R.id.store_name_ll, "field 'mStoreNameLl'", LinearLayout.class);
        view7f090ed6 = view;
        // The debouncing listener ignores further clicks until its reset has been posted back to
        // the main thread, so a quick double tap calls onViewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The clicked view is passed on so that onViewClick can tell the store row from
                // the pay row by its id.
                target.onViewClick(clicked);
            }
        });
        target.mPayTv = Utils.findRequiredViewAsType(source, R.id.pay_tv, "field 'mPayTv'", TextView.class);
        target.mPayIv = Utils.findRequiredViewAsType(source, R.id.pay_iv, "field 'mPayIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.pay_ll, "field 'mPayLl' and method 'onViewClick'");
        target.mPayLl = Utils.castView(view, R.id.pay_ll, "field 'mPayLl'", LinearLayout.class);
        // Both rows share one handler; only the stored view differs.
        view7f09098a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        // The filter row is bound without a click listener, so unbind has no listener to clear for
        // it.
        target.mFilterLl = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'mFilterLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copying to a local and nulling the field before clearing makes a second call hit the
        // exception instead of touching fields again.
        MarBoxReportOfNewSalesRevenueFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field stops the fragment from holding on to views whose layout has been
        // torn down.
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

        // The anonymous listeners capture the final target parameter, so they are removed to keep
        // the rows from holding the fragment reachable after unbinding.
        view7f090ed6.setOnClickListener(null);
        view7f090ed6 = null;
        view7f09098a.setOnClickListener(null);
        view7f09098a = null;
    }
}
