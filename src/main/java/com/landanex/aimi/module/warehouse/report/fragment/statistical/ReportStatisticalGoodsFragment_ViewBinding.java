/*
 * Performs the view binding for the goods statistics fragment: the constructor looks up fifteen
 * required views under source by id, casts each to its field's type and stores it on the fragment.
 * The shop row, classify text, ranking row and date row also receive a debouncing click listener
 * that passes the clicked view to the fragment's single onViewClicked handler, and references to
 * those four are kept for cleanup. unbind nulls every field and removes the listeners; it may be
 * called only once.
 */
package com.landanex.aimi.module.warehouse.report.fragment.statistical;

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

public class ReportStatisticalGoodsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind relies on this to reject a second call.
   */
  private ReportStatisticalGoodsFragment target;

  /**
   * Retained solely for unbind, which removes this view's listener; the same holds for the next
   * three fields.
   */
  private View viewSalesShopLl;

  private View viewSalesClassifyTv;

  private View viewSalesRankingLl;

  private View viewSalesDateLl;

  /**
   * A missing id, or a view whose class differs from the field type, makes ButterKnife throw
   * IllegalStateException here.
   */
  public ReportStatisticalGoodsFragment_ViewBinding(final ReportStatisticalGoodsFragment target,
      View source) {
    this.target = target;

    View view;
    target.mSalesShopTv = Utils.findRequiredViewAsType(source, R.id.sales_shop_tv, "field 'mSalesShopTv'", TextView.class);
    target.mSalesShopIv = Utils.findRequiredViewAsType(source, R.id.sales_shop_iv, "field 'mSalesShopIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.sales_shop_ll, "field 'mSalesShopLl' and method 'onViewClicked'");
    target.mSalesShopLl = Utils.castView(view, R.id.sales_shop_ll, "field 'mSalesShopLl'", LinearLayout.class);
    viewSalesShopLl = view;
    // The anonymous listener holds the final target parameter; repeat clicks in quick succession
    // are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Here the text view itself is clickable, unlike the row layouts used for shop, ranking and
    // date.
    view = Utils.findRequiredView(source, R.id.sales_classify_tv, "field 'mSalesClassifyTv' and method 'onViewClicked'");
    target.mSalesClassifyTv = Utils.castView(view, R.id.sales_classify_tv, "field 'mSalesClassifyTv'", TextView.class);
    viewSalesClassifyTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSalesClassifyIv = Utils.findRequiredViewAsType(source, R.id.sales_classify_iv, "field 'mSalesClassifyIv'", ImageView.class);
    target.mSalesClassifyLl = Utils.findRequiredViewAsType(source, R.id.sales_classify_ll, "field 'mSalesClassifyLl'", LinearLayout.class);
    target.mSalesRankingTv = Utils.findRequiredViewAsType(source, R.id.sales_ranking_tv, "field 'mSalesRankingTv'", TextView.class);
    target.mSalesRankingIv = Utils.findRequiredViewAsType(source, R.id.sales_ranking_iv, "field 'mSalesRankingIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.sales_ranking_ll, "field 'mSalesRankingLl' and method 'onViewClicked'");
    target.mSalesRankingLl = Utils.castView(view, R.id.sales_ranking_ll, "field 'mSalesRankingLl'", LinearLayout.class);
    viewSalesRankingLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Text and icon ids read sales_dat_*, while the row below uses sales_date_ll; each must match
    // the layout as written.
    target.mSalesDateTv = Utils.findRequiredViewAsType(source, R.id.sales_dat_tv, "field 'mSalesDateTv'", TextView.class);
    target.mSalesDateIv = Utils.findRequiredViewAsType(source, R.id.sales_dat_iv, "field 'mSalesDateIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.sales_date_ll, "field 'mSalesDateLl' and method 'onViewClicked'");
    target.mSalesDateLl = Utils.castView(view, R.id.sales_date_ll, "field 'mSalesDateLl'", LinearLayout.class);
    viewSalesDateLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The filter row, list and swipe layout are bound without click handling.
    target.mFilterLl = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'mFilterLl'", LinearLayout.class);
    target.mStatisticalRv = Utils.findRequiredViewAsType(source, R.id.statistical_rv, "field 'mStatisticalRv'", RecyclerView.class);
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ReportStatisticalGoodsFragment target = this.target;
    // target is cleared before the fields, so a second call sees null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With these set to null the fragment no longer references views of the discarded layout.
    target.mSalesShopTv = null;
    target.mSalesShopIv = null;
    target.mSalesShopLl = null;
    target.mSalesClassifyTv = null;
    target.mSalesClassifyIv = null;
    target.mSalesClassifyLl = null;
    target.mSalesRankingTv = null;
    target.mSalesRankingIv = null;
    target.mSalesRankingLl = null;
    target.mSalesDateTv = null;
    target.mSalesDateIv = null;
    target.mSalesDateLl = null;
    target.mFilterLl = null;
    target.mStatisticalRv = null;
    target.mSwipe = null;

    // Removing each listener drops the view's link back to the fragment before the stored view is
    // released.
    viewSalesShopLl.setOnClickListener(null);
    viewSalesShopLl = null;
    viewSalesClassifyTv.setOnClickListener(null);
    viewSalesClassifyTv = null;
    viewSalesRankingLl.setOnClickListener(null);
    viewSalesRankingLl = null;
    viewSalesDateLl.setOnClickListener(null);
    viewSalesDateLl = null;
  }
}
