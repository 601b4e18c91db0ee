/*
 * Connects the view fields of MarBoxReportOfRevenueFragment to its layout and later disconnects
 * them. The constructor looks up each id in source, assigns the view to the matching field, and
 * wires the store-name and payment-type layouts to the fragment's onViewClick through a debouncing
 * listener. unbind nulls every field, removes both listeners and may run only once per binding.
 */
package com.landanex.aimi.module.marketing.fragment.box.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MarBoxReportOfRevenueFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind. A null value means the bindings are already
   * released.
   */
  private MarBoxReportOfRevenueFragment target;

  /**
   * Keeps the store-name layout so that unbind can remove its click listener.
   */
  private View view2131300054;

  /**
   * Keeps the payment-type layout for the same reason.
   */
  private View view2131298698;

  /**
   * Each required lookup throws if the id is absent from the layout or the view has the wrong
   * type. The quoted field name appears in that error message.
   */
  @UiThread
  public MarBoxReportOfRevenueFragment_ViewBinding(final MarBoxReportOfRevenueFragment target,
      View source) {
    this.target = target;

    // Reused for the two clickable layouts, which are needed both as fields and as listener
    // targets.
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
    // Fetches the view first and casts it afterwards, because the uncast view is also stored for
    // unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.store_name_ll, "field 'mStoreNameLl' and method 'onViewClick'");
    target.mStoreNameLl = Utils.castView(view, R.id.store_name_ll, "field 'mStoreNameLl'", LinearLayout.class);
    view2131300054 = view;
    // A debouncing listener drops a click that follows another too quickly, so fast repeated taps
    // reach onViewClick once.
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
    view2131298698 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mFilterLl = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'mFilterLl'", LinearLayout.class);
  }

  /**
   * Nulls every bound field, then detaches both click listeners so the layouts no longer call into
   * the fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    MarBoxReportOfRevenueFragment target = this.target;
    // A second unbind call fails here instead of silently clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Listeners are removed through the stored views, because the fragment's fields are already
    // null at this point.
    view2131300054.setOnClickListener(null);
    view2131300054 = null;
    view2131298698.setOnClickListener(null);
    view2131298698 = null;
  }
}
