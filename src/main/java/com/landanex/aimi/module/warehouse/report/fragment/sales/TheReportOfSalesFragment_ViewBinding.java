/*
 * Attaches the views of one inflated layout to the @BindView fields of TheReportOfSalesFragment
 * and detaches them again. The constructor finds each of the twenty views by ID in source and
 * casts it to its field's type. unbind sets the same twenty fields and the target back to null.
 * Together the two methods cover all twenty @BindView fields that the fragment declares.
 */
package com.landanex.aimi.module.warehouse.report.fragment.sales;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.landanex.aimi.R;

public class TheReportOfSalesFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; unbind sets it to null.
   */
  private TheReportOfSalesFragment target;

  /**
   * source must be the root of a layout that holds all twenty IDs. Fields are filled in the order
   * listed, and the first missing or mistyped view throws, so the fields after it stay unset.
   */
  public TheReportOfSalesFragment_ViewBinding(TheReportOfSalesFragment target, View source) {
    this.target = target;

    target.mIvNavigation = Utils.findRequiredViewAsType(source, R.id.iv_navigation, "field 'mIvNavigation'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", RelativeLayout.class);
    target.mStoreNameTv = Utils.findRequiredViewAsType(source, R.id.store_name_tv, "field 'mStoreNameTv'", TextView.class);
    target.mStoreArrowIv = Utils.findRequiredViewAsType(source, R.id.store_arrow_iv, "field 'mStoreArrowIv'", ImageView.class);
    target.mStoreNameLl = Utils.findRequiredViewAsType(source, R.id.store_name_ll, "field 'mStoreNameLl'", LinearLayout.class);
    target.mSortNameTv = Utils.findRequiredViewAsType(source, R.id.sort_name_tv, "field 'mSortNameTv'", TextView.class);
    target.mSortArrowIv = Utils.findRequiredViewAsType(source, R.id.sort_arrow_iv, "field 'mSortArrowIv'", ImageView.class);
    target.mSortsNameLl = Utils.findRequiredViewAsType(source, R.id.sorts_name_ll, "field 'mSortsNameLl'", LinearLayout.class);
    target.mFilterLl = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'mFilterLl'", LinearLayout.class);
    target.mSalesTv = Utils.findRequiredViewAsType(source, R.id.sales_tv, "field 'mSalesTv'", TextView.class);
    target.mSalesMoneyTv = Utils.findRequiredViewAsType(source, R.id.sales_money_tv, "field 'mSalesMoneyTv'", TextView.class);
    target.mGrossSalesTv = Utils.findRequiredViewAsType(source, R.id.gross_sales_tv, "field 'mGrossSalesTv'", TextView.class);
    target.mCountsSalesTv = Utils.findRequiredViewAsType(source, R.id.counts_sales_tv, "field 'mCountsSalesTv'", TextView.class);
    target.mBillsCountsTv = Utils.findRequiredViewAsType(source, R.id.bills_counts_tv, "field 'mBillsCountsTv'", TextView.class);
    target.mSaleTypeTv = Utils.findRequiredViewAsType(source, R.id.sale_type_tv, "field 'mSaleTypeTv'", TextView.class);
    target.mSalesRankingRv = Utils.findRequiredViewAsType(source, R.id.sales_ranking_rv, "field 'mSalesRankingRv'", RecyclerView.class);
    target.mMonthsTv = Utils.findRequiredViewAsType(source, R.id.months_tv, "field 'mMonthsTv'", TextView.class);
    // open_order_app_bar is bound as an AppBarLayout, so the layout must declare that view with
    // that class or a subclass.
    target.mOpenOrderAppBar = Utils.findRequiredViewAsType(source, R.id.open_order_app_bar, "field 'mOpenOrderAppBar'", AppBarLayout.class);
    target.mReportSalesRv = Utils.findRequiredViewAsType(source, R.id.report_sales_rv, "field 'mReportSalesRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The field is read into a local so it can be cleared before the fragment's fields are reset.
    TheReportOfSalesFragment target = this.target;
    // Calling unbind twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the views can no longer be reached through the fragment's fields.
    target.mIvNavigation = null;
    target.mTvTitle = null;
    target.mRlTop = null;
    target.mStoreNameTv = null;
    target.mStoreArrowIv = null;
    target.mStoreNameLl = null;
    target.mSortNameTv = null;
    target.mSortArrowIv = null;
    target.mSortsNameLl = null;
    target.mFilterLl = null;
    target.mSalesTv = null;
    target.mSalesMoneyTv = null;
    target.mGrossSalesTv = null;
    target.mCountsSalesTv = null;
    target.mBillsCountsTv = null;
    target.mSaleTypeTv = null;
    target.mSalesRankingRv = null;
    target.mMonthsTv = null;
    target.mOpenOrderAppBar = null;
    target.mReportSalesRv = null;
  }
}
