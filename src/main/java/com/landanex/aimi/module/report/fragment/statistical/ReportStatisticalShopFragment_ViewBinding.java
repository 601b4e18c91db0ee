/*
 * Connects a ReportStatisticalShopFragment to its inflated layout. The constructor looks up eleven
 * views by resource id and stores them in the fragment's fields. It also routes clicks on three
 * LinearLayout rows to the fragment's single onViewClicked method. unbind reverses this by
 * clearing those fields and detaching the listeners, and it can succeed only once per binding.
 * Every lookup is required, so the source view must already contain all these ids when the
 * constructor runs.
 */
package com.landanex.aimi.module.report.fragment.statistical;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class ReportStatisticalShopFragment_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind, where it is nulled; a null value marks the binding as
   * already cleared.
   */
  private ReportStatisticalShopFragment target;

  /**
   * Each clickable view is also kept here so that unbind can still remove its listener after the
   * fragment's own field has been nulled.
   */
  private View preCusLlView;
  private View shopSalesDateLlView;
  private View shopSalesRankingLlView;

  public ReportStatisticalShopFragment_ViewBinding(final ReportStatisticalShopFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, naming the quoted field, when the id is
    // missing from source or the view is of another class. A layout change therefore fails at bind
    // time rather than later as a null.
    target.mPreCusTv = Utils.findRequiredViewAsType(source, R.id.pre_cus_tv, "field 'mPreCusTv'", TextView.class);
    target.mPreCusIv = Utils.findRequiredViewAsType(source, R.id.pre_cus_iv, "field 'mPreCusIv'", ImageView.class);
    // Fetched as a plain View first because the same reference serves both the typed field and the
    // click listener; castView then checks that it is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.pre_cus_ll, "field 'mPreCusLl' and method 'onViewClicked'");
    target.mPreCusLl = Utils.castView(view, R.id.pre_cus_ll, "field 'mPreCusLl'", LinearLayout.class);
    preCusLlView = view;
    // The listener passes the clicked view itself, so onViewClicked must tell the three rows apart
    // by id; the debouncing base class drops a rapid repeat tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mShopSalesDatTv = Utils.findRequiredViewAsType(source, R.id.shop_sales_dat_tv, "field 'mShopSalesDatTv'", TextView.class);
    target.mShopSalesDatIv = Utils.findRequiredViewAsType(source, R.id.shop_sales_dat_iv, "field 'mShopSalesDatIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.shop_sales_date_ll, "field 'mShopSalesDateLl' and method 'onViewClicked'");
    target.mShopSalesDateLl = Utils.castView(view, R.id.shop_sales_date_ll, "field 'mShopSalesDateLl'", LinearLayout.class);
    shopSalesDateLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mShopSalesRankingIv = Utils.findRequiredViewAsType(source, R.id.shop_sales_ranking_iv, "field 'mShopSalesRankingIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.shop_sales_ranking_ll, "field 'mShopSalesRankingLl' and method 'onViewClicked'");
    target.mShopSalesRankingLl = Utils.castView(view, R.id.shop_sales_ranking_ll, "field 'mShopSalesRankingLl'", LinearLayout.class);
    shopSalesRankingLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFilterLl = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'mFilterLl'", LinearLayout.class);
    target.mStatisticalShopRv = Utils.findRequiredViewAsType(source, R.id.statistical_shop_rv, "field 'mStatisticalShopRv'", RecyclerView.class);
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ReportStatisticalShopFragment target = this.target;
    // A second unbind call stops here, because the field is nulled before any other work is done.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment fields releases the fragment's references to the inflated views.
    target.mPreCusTv = null;
    target.mPreCusIv = null;
    target.mPreCusLl = null;
    target.mShopSalesDatTv = null;
    target.mShopSalesDatIv = null;
    target.mShopSalesDateLl = null;
    target.mShopSalesRankingIv = null;
    target.mShopSalesRankingLl = null;
    target.mFilterLl = null;
    target.mStatisticalShopRv = null;
    target.mSwipe = null;

    // Removing each listener also drops the fragment reference that the anonymous listener
    // captured through target.
    preCusLlView.setOnClickListener(null);
    preCusLlView = null;
    shopSalesDateLlView.setOnClickListener(null);
    shopSalesDateLlView = null;
    shopSalesRankingLlView.setOnClickListener(null);
    shopSalesRankingLlView = null;
  }
}
