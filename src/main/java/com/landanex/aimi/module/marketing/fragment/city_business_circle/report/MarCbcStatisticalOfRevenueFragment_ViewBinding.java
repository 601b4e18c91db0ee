/*
 * Wires the revenue statistics fragment to its inflated layout. The constructor looks up each
 * required view by id in the source view, casts it to the field's declared type and stores it in
 * the fragment. It then attaches click handlers to the store, date and pay rows, and all three
 * forward to the fragment's single onViewClick method. unbind reverses this: it clears every view
 * field and detaches the three click listeners, so the fragment no longer holds views after its
 * layout is gone. The constructor runs once the layout exists, and unbind may run at most once
 * afterwards, since a second call throws.
 */
package com.landanex.aimi.module.marketing.fragment.city_business_circle.report;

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

public class MarCbcStatisticalOfRevenueFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled here; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private MarCbcStatisticalOfRevenueFragment target;

  /**
   * This field and the two below are kept apart from the fragment's own fields so that unbind can
   * still reach each clickable row to remove its listener after the fragment fields have been
   * nulled.
   */
  private View storeNameLlView;

  private View dateLlView;

  private View payLlView;

  /**
   * Each lookup throws an exception naming the field when the id is missing from source or the
   * view has another type, so a layout change that drops or retypes one of these ids fails at
   * binding time rather than later as a null field.
   */
  public MarCbcStatisticalOfRevenueFragment_ViewBinding(
      final MarCbcStatisticalOfRevenueFragment target, View source) {
    this.target = target;

    View view;
    // The description string only appears in the error message of a failed lookup or cast; it has
    // no effect on a successful binding.
    view = Utils.findRequiredView(source, R.id.title_return_iv, "field 'mTitleReturnIv'");
    target.mTitleReturnIv = Utils.castView(view, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.title_content_tv, "field 'mTitleContentTv'");
    target.mTitleContentTv = Utils.castView(view, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right_tv, "field 'mTitleRightTv'");
    target.mTitleRightTv = Utils.castView(view, R.id.title_right_tv, "field 'mTitleRightTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sales_count_title, "field 'tvSalesCountTitle'");
    target.tvSalesCountTitle = Utils.castView(view, R.id.tv_sales_count_title, "field 'tvSalesCountTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_bills_count_title, "field 'tvBillsCountTitle'");
    target.tvBillsCountTitle = Utils.castView(view, R.id.tv_bills_count_title, "field 'tvBillsCountTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right_iv, "field 'mTitleRightIv'");
    target.mTitleRightIv = Utils.castView(view, R.id.title_right_iv, "field 'mTitleRightIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.title_rl_top, "field 'mTitleRlTop'");
    target.mTitleRlTop = Utils.castView(view, R.id.title_rl_top, "field 'mTitleRlTop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.store_name_tv, "field 'mStoreNameTv'");
    target.mStoreNameTv = Utils.castView(view, R.id.store_name_tv, "field 'mStoreNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.store_arrow_iv, "field 'mStoreArrowIv'");
    target.mStoreArrowIv = Utils.castView(view, R.id.store_arrow_iv, "field 'mStoreArrowIv'", ImageView.class);
    // The store row is both a field and a click target, so its description names both uses and a
    // missing id reports the method binding too.
    view = Utils.findRequiredView(source, R.id.store_name_ll, "field 'mStoreNameLl' and method 'onViewClick'");
    target.mStoreNameLl = Utils.castView(view, R.id.store_name_ll, "field 'mStoreNameLl'", LinearLayout.class);
    storeNameLlView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap reaches onViewClick once; the clicked view passed in is the
    // only thing that tells the three rows apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.date_name_tv, "field 'mDateNameTv'");
    target.mDateNameTv = Utils.castView(view, R.id.date_name_tv, "field 'mDateNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.date_arrow_iv, "field 'mDateArrowIv'");
    target.mDateArrowIv = Utils.castView(view, R.id.date_arrow_iv, "field 'mDateArrowIv'", ImageView.class);
    // The date row follows the same steps as the store row: store the field, keep the view for
    // unbind, attach a debounced listener forwarding to onViewClick.
    view = Utils.findRequiredView(source, R.id.date_ll, "field 'mDateLl' and method 'onViewClick'");
    target.mDateLl = Utils.castView(view, R.id.date_ll, "field 'mDateLl'", LinearLayout.class);
    dateLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_tv, "field 'mPayTv'");
    target.mPayTv = Utils.castView(view, R.id.pay_tv, "field 'mPayTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pay_iv, "field 'mPayIv'");
    target.mPayIv = Utils.castView(view, R.id.pay_iv, "field 'mPayIv'", ImageView.class);
    // The pay row is the third and last clickable row, bound the same way as the store and date
    // rows.
    view = Utils.findRequiredView(source, R.id.pay_ll, "field 'mPayLl' and method 'onViewClick'");
    target.mPayLl = Utils.castView(view, R.id.pay_ll, "field 'mPayLl'", LinearLayout.class);
    payLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.filter_ll, "field 'mFilterLl'");
    target.mFilterLl = Utils.castView(view, R.id.filter_ll, "field 'mFilterLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.sales_tv, "field 'mSalesTv'");
    target.mSalesTv = Utils.castView(view, R.id.sales_tv, "field 'mSalesTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sales_money_tv, "field 'mSalesMoneyTv'");
    target.mSalesMoneyTv = Utils.castView(view, R.id.sales_money_tv, "field 'mSalesMoneyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.payment_for_goods_tv, "field 'mPaymentForGoodsTv'");
    target.mPaymentForGoodsTv = Utils.castView(view, R.id.payment_for_goods_tv, "field 'mPaymentForGoodsTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.payment_for_goods_money_tv, "field 'mPaymentForGoodsMoneyTv'");
    target.mPaymentForGoodsMoneyTv = Utils.castView(view, R.id.payment_for_goods_money_tv, "field 'mPaymentForGoodsMoneyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.stock_sales_tv, "field 'mStockSalesTv'");
    target.mStockSalesTv = Utils.castView(view, R.id.stock_sales_tv, "field 'mStockSalesTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.counts_sales_tv, "field 'mCountsSalesTv'");
    target.mCountsSalesTv = Utils.castView(view, R.id.counts_sales_tv, "field 'mCountsSalesTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bills_counts_tv, "field 'mBillsCountsTv'");
    target.mBillsCountsTv = Utils.castView(view, R.id.bills_counts_tv, "field 'mBillsCountsTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.report_sales_bills_ll, "field 'mReportSalesBillsLl'");
    target.mReportSalesBillsLl = Utils.castView(view, R.id.report_sales_bills_ll, "field 'mReportSalesBillsLl'", LinearLayout.class);
    // The list and the refresh layout are only looked up here; this class attaches no adapter or
    // refresh listener to them.
    view = Utils.findRequiredView(source, R.id.revenue_rv, "field 'mRevenueRv'");
    target.mRevenueRv = Utils.castView(view, R.id.revenue_rv, "field 'mRevenueRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.swipe, "field 'mSwipe'");
    target.mSwipe = Utils.castView(view, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local first so the field can be nulled before the views are
    // cleared, which makes any later unbind call fail at the check below.
    MarCbcStatisticalOfRevenueFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the fragment's references to the view hierarchy, so fragment code
    // that runs after unbind must not use these fields.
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
    target.mCountsSalesTv = null;
    target.mBillsCountsTv = null;
    target.mReportSalesBillsLl = null;
    target.mRevenueRv = null;
    target.mSwipe = null;

    // Removing the listeners cuts the link from each view back to the fragment held by the
    // anonymous listener, and only then are the saved views dropped; these references are non-null
    // here only because the constructor finished.
    storeNameLlView.setOnClickListener(null);
    storeNameLlView = null;
    dateLlView.setOnClickListener(null);
    dateLlView = null;
    payLlView.setOnClickListener(null);
    payLlView = null;
  }
}
