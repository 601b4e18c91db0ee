/*
 * Binds the revenue statistics fragment's header, three filter rows, summary figures, list and
 * refresh layout to the target's fields, then undoes that binding. The constructor looks up each
 * view in the inflated source tree and assigns it to the fragment. The store, date and pay rows
 * also get a click listener that forwards to the fragment's onViewClick. unbind must be called
 * exactly once, after which the fragment's view fields are null and the three rows no longer hold
 * listeners.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.fragment.report;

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

/**
 * Created with a fragment and its inflated root view, and kept until unbind releases both the
 * fragment and the clickable rows.
 */
public class MarSecKillStatisticalOfRevenueFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private MarSecKillStatisticalOfRevenueFragment target;

  /**
   * The three clickable rows are kept separately from the fragment's fields so that unbind can
   * still detach their listeners after it has cleared those fields.
   */
  private View storeNameLlView;
  private View dateLlView;
  private View payLlView;

  /**
   * Each lookup throws an IllegalStateException naming the field if the id is missing from source,
   * so a layout without any one of these ids fails here rather than later. The order of the
   * lookups does not matter except that each clickable row is looked up, cast and stored before
   * its listener is attached.
   */
  public MarSecKillStatisticalOfRevenueFragment_ViewBinding(
      final MarSecKillStatisticalOfRevenueFragment target, View source) {
    this.target = target;

    // Reused for the three clickable rows, each of which is looked up untyped first so the same
    // View can be cast into the fragment field and stored for unbind.
    View view;
    target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
    target.mTitleRightTv = Utils.findRequiredViewAsType(source, R.id.title_right_tv, "field 'mTitleRightTv'", TextView.class);
    target.mTitleRightIv = Utils.findRequiredViewAsType(source, R.id.title_right_iv, "field 'mTitleRightIv'", ImageView.class);
    target.mTitleRlTop = Utils.findRequiredViewAsType(source, R.id.title_rl_top, "field 'mTitleRlTop'", RelativeLayout.class);
    target.mStoreNameTv = Utils.findRequiredViewAsType(source, R.id.store_name_tv, "field 'mStoreNameTv'", TextView.class);
    target.mStoreArrowIv = Utils.findRequiredViewAsType(source, R.id.store_arrow_iv, "field 'mStoreArrowIv'", ImageView.class);
    // The description string covers both the field and the click method, so a missing view reports
    // both in its exception; castView on the next line throws if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.store_name_ll, "field 'mStoreNameLl' and method 'onViewClick'");
    target.mStoreNameLl = Utils.castView(view, R.id.store_name_ll, "field 'mStoreNameLl'", LinearLayout.class);
    storeNameLlView = view;
    // The debouncing listener drops rapid repeat taps. The tapped view is passed through to
    // onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mDateNameTv = Utils.findRequiredViewAsType(source, R.id.date_name_tv, "field 'mDateNameTv'", TextView.class);
    target.mDateArrowIv = Utils.findRequiredViewAsType(source, R.id.date_arrow_iv, "field 'mDateArrowIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.date_ll, "field 'mDateLl' and method 'onViewClick'");
    target.mDateLl = Utils.castView(view, R.id.date_ll, "field 'mDateLl'", LinearLayout.class);
    dateLlView = view;
    // The date row forwards to the same onViewClick as the store row. The passed view is the only
    // thing that tells the three rows apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mPayTv = Utils.findRequiredViewAsType(source, R.id.pay_tv, "field 'mPayTv'", TextView.class);
    target.mPayIv = Utils.findRequiredViewAsType(source, R.id.pay_iv, "field 'mPayIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.pay_ll, "field 'mPayLl' and method 'onViewClick'");
    target.mPayLl = Utils.castView(view, R.id.pay_ll, "field 'mPayLl'", LinearLayout.class);
    payLlView = view;
    // The pay row is the third and last to share onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The filter row container and the summary text views that follow are plain lookups without
    // listeners. The fragment only reads them or writes text into them.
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
    // The list and the SwipeRefreshLayout that wraps it are bound last; both are required like
    // every other view here.
    target.mRevenueRv = Utils.findRequiredViewAsType(source, R.id.revenue_rv, "field 'mRevenueRv'", RecyclerView.class);
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
  }

  /**
   * Detaches and nulls everything bound in the constructor. A second call throws, because target
   * has already been cleared.
   */
  @Override
  public void unbind() {
    MarSecKillStatisticalOfRevenueFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so even if a later step failed, this binding would
    // no longer hold the fragment.
    this.target = null;

    target.mTitleReturnIv = null;
    target.mTitleContentTv = null;
    target.mTitleRightTv = null;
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

    // Removing the listeners matters because each anonymous listener captured the final target
    // parameter. Without this, the rows would keep the fragment alive.
    storeNameLlView.setOnClickListener(null);
    storeNameLlView = null;
    dateLlView.setOnClickListener(null);
    dateLlView = null;
    payLlView.setOnClickListener(null);
    payLlView = null;
  }
}
