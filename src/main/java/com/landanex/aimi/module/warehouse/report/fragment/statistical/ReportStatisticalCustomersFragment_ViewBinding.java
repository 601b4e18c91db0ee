/*
 * Binds the customers statistics fragment's layout onto its fields and wires four clickable items,
 * then undoes both in unbind. The constructor finds each required view by id under source and
 * casts it to the field's type. The shop, classify, ranking and date entries also get a debouncing
 * listener that forwards the clicked view to onViewClicked, and those four views are kept here so
 * unbind can detach their listeners. unbind may run once; a second call throws.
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

public class ReportStatisticalCustomersFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private ReportStatisticalCustomersFragment target;

  /**
   * Kept, like the three view fields below, only so unbind can remove its click listener.
   */
  private View viewSalesShopLl;

  private View viewSalesClassifyTv;

  private View viewSalesRankingLl;

  private View viewSalesDateLl;

  /**
   * ButterKnife throws IllegalStateException if any of the fifteen ids is missing under source or
   * names a view of another type, so the layout must provide them all.
   */
  public ReportStatisticalCustomersFragment_ViewBinding(
      final ReportStatisticalCustomersFragment target, View source) {
    this.target = target;

    // Each clickable view is found untyped into this local, so one reference can be cast into the
    // field and also receive the listener.
    View view;
    target.mSalesShopTv = Utils.findRequiredViewAsType(source, R.id.sales_shop_tv, "field 'mSalesShopTv'", TextView.class);
    target.mSalesShopIv = Utils.findRequiredViewAsType(source, R.id.sales_shop_iv, "field 'mSalesShopIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.sales_shop_ll, "field 'mSalesShopLl' and method 'onViewClicked'");
    target.mSalesShopLl = Utils.castView(view, R.id.sales_shop_ll, "field 'mSalesShopLl'", LinearLayout.class);
    viewSalesShopLl = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // For the classify entry the text view, not its row layout, is the click target.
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
    target.mFilterLl = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'mFilterLl'", LinearLayout.class);
    target.mStatisticalRv = Utils.findRequiredViewAsType(source, R.id.statistical_rv, "field 'mStatisticalRv'", RecyclerView.class);
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ReportStatisticalCustomersFragment target = this.target;
    // Clearing target before anything else makes a repeated unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the fragment's references into the view tree being torn down.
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

    // Each listener captures the fragment, so it is detached before the held view is dropped.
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
