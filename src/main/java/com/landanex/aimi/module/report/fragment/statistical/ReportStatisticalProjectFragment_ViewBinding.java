/*
 * Binds the project statistics fragment's views from its inflated layout and routes the clicks of
 * five filter controls to the fragment's single onViewClicked method. The constructor resolves
 * every view by id from source and assigns it to the fragment's fields. Clickable views get a
 * debounced listener and are also kept in this class so unbind can detach them. unbind then nulls
 * the fragment's fields and drops the listeners, and throws if called a second time.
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

public class ReportStatisticalProjectFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null value means the bindings are
   * already gone.
   */
  private ReportStatisticalProjectFragment target;

  /**
   * Each click field holds the exact view that received a listener, so unbind can remove it
   * without looking views up again.
   */
  private View salesShopLlClick;
  private View preCusLlClick;
  private View salesClassifyTvClick;
  private View salesDateLlClick;
  private View salesRankingLlClick;

  public ReportStatisticalProjectFragment_ViewBinding(ReportStatisticalProjectFragment target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class throws IllegalStateException here, with the quoted
    // field name in the message, so every referenced view must exist in the inflated layout.
    target.mSalesShopTv = Utils.findRequiredViewAsType(source, R.id.sales_shop_tv, "field 'mSalesShopTv'", TextView.class);
    target.mSalesShopIv = Utils.findRequiredViewAsType(source, R.id.sales_shop_iv, "field 'mSalesShopIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.sales_shop_ll, "field 'mSalesShopLl' and method 'onViewClicked'");
    target.mSalesShopLl = Utils.castView(view, R.id.sales_shop_ll, "field 'mSalesShopLl'", LinearLayout.class);
    salesShopLlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable control calls the same onViewClicked, so the fragment has to branch on
        // p0's id. Debouncing discards a repeat click that arrives before the previous one has
        // been dispatched.
        target.onViewClicked(p0);
      }
    });
    target.mPreCusTv = Utils.findRequiredViewAsType(source, R.id.pre_cus_tv, "field 'mPreCusTv'", TextView.class);
    target.mPreCusIv = Utils.findRequiredViewAsType(source, R.id.pre_cus_iv, "field 'mPreCusIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.pre_cus_ll, "field 'mPreCusLl' and method 'onViewClicked'");
    target.mPreCusLl = Utils.castView(view, R.id.pre_cus_ll, "field 'mPreCusLl'", LinearLayout.class);
    preCusLlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // For the classify filter the TextView itself carries the click listener, while
    // sales_classify_ll below is only bound to a field.
    view = Utils.findRequiredView(source, R.id.sales_classify_tv, "field 'mSalesClassifyTv' and method 'onViewClicked'");
    target.mSalesClassifyTv = Utils.castView(view, R.id.sales_classify_tv, "field 'mSalesClassifyTv'", TextView.class);
    salesClassifyTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSalesClassifyIv = Utils.findRequiredViewAsType(source, R.id.sales_classify_iv, "field 'mSalesClassifyIv'", ImageView.class);
    target.mSalesClassifyLl = Utils.findRequiredViewAsType(source, R.id.sales_classify_ll, "field 'mSalesClassifyLl'", LinearLayout.class);
    target.mSalesDateTv = Utils.findRequiredViewAsType(source, R.id.sales_date_tv, "field 'mSalesDateTv'", TextView.class);
    target.mSalesDateIv = Utils.findRequiredViewAsType(source, R.id.sales_date_iv, "field 'mSalesDateIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.sales_date_ll, "field 'mSalesDateLl' and method 'onViewClicked'");
    target.mSalesDateLl = Utils.castView(view, R.id.sales_date_ll, "field 'mSalesDateLl'", LinearLayout.class);
    salesDateLlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The ranking control binds only an icon and its row, with no TextView, and the row carries
    // the click listener.
    target.mSalesRankingIv = Utils.findRequiredViewAsType(source, R.id.sales_ranking_iv, "field 'mSalesRankingIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.sales_ranking_ll, "field 'mSalesRankingLl' and method 'onViewClicked'");
    target.mSalesRankingLl = Utils.castView(view, R.id.sales_ranking_ll, "field 'mSalesRankingLl'", LinearLayout.class);
    salesRankingLlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFilterLl = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'mFilterLl'", LinearLayout.class);
    target.mStatisticalRv = Utils.findRequiredViewAsType(source, R.id.statistical_rv, "field 'mStatisticalRv'", RecyclerView.class);
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ReportStatisticalProjectFragment target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSalesShopTv = null;
    target.mSalesShopIv = null;
    target.mSalesShopLl = null;
    target.mPreCusTv = null;
    target.mPreCusIv = null;
    target.mPreCusLl = null;
    target.mSalesClassifyTv = null;
    target.mSalesClassifyIv = null;
    target.mSalesClassifyLl = null;
    target.mSalesDateTv = null;
    target.mSalesDateIv = null;
    target.mSalesDateLl = null;
    target.mSalesRankingIv = null;
    target.mSalesRankingLl = null;
    target.mFilterLl = null;
    target.mStatisticalRv = null;
    target.mSwipe = null;

    // Removing the listeners drops their reference to the fragment, so a view that outlives it
    // cannot keep it in memory or call onViewClicked once the fields above are null.
    salesShopLlClick.setOnClickListener(null);
    salesShopLlClick = null;
    preCusLlClick.setOnClickListener(null);
    preCusLlClick = null;
    salesClassifyTvClick.setOnClickListener(null);
    salesClassifyTvClick = null;
    salesDateLlClick.setOnClickListener(null);
    salesDateLlClick = null;
    salesRankingLlClick.setOnClickListener(null);
    salesRankingLlClick = null;
  }
}
