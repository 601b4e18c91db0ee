/*
 * Binds the day-statistics report fragment's views through ButterKnife. The constructor looks up
 * every required view in the inflated layout by resource id and stores it in the fragment's
 * fields. It also wires the group row and the payment-type row to the fragment's onViewClick, and
 * unbind reverses all of this. The constructor must run once after the layout is inflated and
 * before any of these fields is used. unbind must run once when the view is torn down, because a
 * second call throws.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.fragment.report;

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

public class MarSecKillReplaceReportOfDayStasticalFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views; unbind sets this to null, and that null is how a repeated
   * unbind is detected.
   */
  private MarSecKillReplaceReportOfDayStasticalFragment target;

  /**
   * Keeps the group selector row so that unbind can remove its click listener.
   */
  private View view2131300054;

  /**
   * Keeps the payment-type row for the same reason.
   */
  private View view2131298698;

  /**
   * Each findRequiredViewAsType throws, naming the field, if the id is absent from the layout or
   * the view has another type. A layout change that drops or retypes one of these ids therefore
   * fails at bind time rather than as a null later.
   */
  public MarSecKillReplaceReportOfDayStasticalFragment_ViewBinding(final MarSecKillReplaceReportOfDayStasticalFragment target,
                                                                   View source) {
    this.target = target;

    // Reused for the two clickable rows. Each needs both a typed field and a listener, so the raw
    // view is fetched first and then cast.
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
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
    target.mStoreNameTv = Utils.findRequiredViewAsType(source, R.id.store_name_tv, "field 'mStoreNameTv'", TextView.class);
    target.mStoreArrowIv = Utils.findRequiredViewAsType(source, R.id.store_arrow_iv, "field 'mStoreArrowIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.store_name_ll, "field 'mStoreNameLl' and method 'onViewClick'");
    target.mStoreNameLl = Utils.castView(view, R.id.store_name_ll, "field 'mStoreNameLl'", LinearLayout.class);
    view2131300054 = view;
    // DebouncingOnClickListener collapses rapid repeated taps into one doClick, so a double tap
    // opens the dropdown only once. Both rows forward to the same onViewClick, which branches on
    // the view id.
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
    // Same forwarding as the group row; onViewClick tells the two rows apart by id.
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
    MarSecKillReplaceReportOfDayStasticalFragment target = this.target;
    // Guards against a second unbind, since target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the fragment drop its references to the destroyed view hierarchy.
    // Touching any of these fields after unbind gives a NullPointerException.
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
    target.mSwipe = null;
    target.mStoreNameTv = null;
    target.mStoreArrowIv = null;
    target.mStoreNameLl = null;
    target.mPayTv = null;
    target.mPayIv = null;
    target.mPayLl = null;
    target.mFilterLl = null;

    // The anonymous listeners capture target, so detaching them breaks the path from the views
    // back to the fragment.
    view2131300054.setOnClickListener(null);
    view2131300054 = null;
    view2131298698.setOnClickListener(null);
    view2131298698 = null;
  }
}
