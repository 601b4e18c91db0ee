/*
 * Looks up every required view of a MarCbcReportOfDayStasticalFragment inside the given root view
 * and stores each one into the fragment's matching field. It also attaches click handlers to the
 * store-name row and the pay-type row, and both handlers forward to the fragment's onViewClick.
 * The constructor does all lookups at once, so a layout lacking any listed id fails at binding
 * time rather than on first use. unbind reverses the work: it nulls every field and detaches the
 * two listeners so the fragment stops referencing the view tree. It may run only once.
 */
package com.landanex.aimi.module.marketing.fragment.city_business_circle.report;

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

public class MarCbcReportOfDayStasticalFragment_ViewBinding implements Unbinder {
  /**
   * Bound fragment; unbind sets it to null, and a null value is how a second unbind call is
   * detected and rejected.
   */
  private MarCbcReportOfDayStasticalFragment target;

  /**
   * Keeps the store-name row so unbind can remove its click listener even after the fragment's own
   * field has been nulled.
   */
  private View view7f090ed6;

  /**
   * Keeps the pay-type row for the same listener removal in unbind.
   */
  private View view7f09098a;

  /**
   * Binds against source, which must be the inflated root containing every listed id; target
   * receives the views and the click callbacks.
   */
  public MarCbcReportOfDayStasticalFragment_ViewBinding(
      final MarCbcReportOfDayStasticalFragment target, View source) {
    this.target = target;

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
    // The clickable rows are fetched as a plain View first, so the same object can be cast into
    // the fragment field and also kept in a local field for listener removal; the message names
    // both the field and the method for the failure text.
    view = Utils.findRequiredView(source, R.id.store_name_ll, "field 'mStoreNameLl' and method 'onViewClick'");
    target.mStoreNameLl = Utils.castView(view, R.id.store_name_ll, "field 'mStoreNameLl'", LinearLayout.class);
    view7f090ed6 = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not run onViewClick
    // twice and open two dropdowns.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Pay-type label and arrow are bound before their row, matching the store-name group above.
    target.mPayTv = Utils.findRequiredViewAsType(source, R.id.pay_tv, "field 'mPayTv'", TextView.class);
    target.mPayIv = Utils.findRequiredViewAsType(source, R.id.pay_iv, "field 'mPayIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.pay_ll, "field 'mPayLl' and method 'onViewClick'");
    target.mPayLl = Utils.castView(view, R.id.pay_ll, "field 'mPayLl'", LinearLayout.class);
    view7f09098a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mFilterLl = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'mFilterLl'", LinearLayout.class);
    target.llStockSales = Utils.findRequiredViewAsType(source, R.id.ll_stock_sales, "field 'llStockSales'", LinearLayout.class);
    target.llBillsCounts = Utils.findRequiredViewAsType(source, R.id.ll_bills_counts, "field 'llBillsCounts'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MarCbcReportOfDayStasticalFragment target = this.target;
    // Guards against a double unbind, which would otherwise reach the listener removal below with
    // already-nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding no longer holds the fragment even if a later step fails.
    this.target = null;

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
    target.llStockSales = null;
    target.llBillsCounts = null;

    // Listeners are removed through the locally kept views, because the fragment fields pointing
    // at the same rows were nulled just above.
    view7f090ed6.setOnClickListener(null);
    view7f090ed6 = null;
    view7f09098a.setOnClickListener(null);
    view7f09098a = null;
  }
}
