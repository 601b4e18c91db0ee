/*
 * Binds the goods statistics fragment's views to its fields, using the same ids and field names as
 * the customer statistics binding. The constructor resolves each id under the root view and
 * assigns the typed result. The five clickable views are also stored here and get a debouncing
 * listener that calls the fragment's onViewClicked with the tapped view. unbind nulls the
 * fragment's fields, then detaches those listeners through the stored references, and throws if it
 * is called again.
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

public class ReportStatisticalGoodsFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null value marks the bindings as already
   * released.
   */
  private ReportStatisticalGoodsFragment target;

  /**
   * Own copies of the clicked views, needed because unbind has cleared the target's fields by the
   * time it detaches their listeners.
   */
  private View salesShopLlView;

  private View salesClassifyTvView;

  private View salesRankingLlView;

  private View salesDateLlView;

  private View preCusLlView;

  public ReportStatisticalGoodsFragment_ViewBinding(final ReportStatisticalGoodsFragment target,
      View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the IllegalStateException thrown when the id is missing
    // or the view's class does not match.
    target.mSalesShopTv = Utils.findRequiredViewAsType(source, R.id.sales_shop_tv, "field 'mSalesShopTv'", TextView.class);
    target.mSalesShopIv = Utils.findRequiredViewAsType(source, R.id.sales_shop_iv, "field 'mSalesShopIv'", ImageView.class);
    // The view is fetched once and then cast, so the field, the stored copy and the listener all
    // share one instance.
    view = Utils.findRequiredView(source, R.id.sales_shop_ll, "field 'mSalesShopLl' and method 'onViewClicked'");
    target.mSalesShopLl = Utils.castView(view, R.id.sales_shop_ll, "field 'mSalesShopLl'", LinearLayout.class);
    salesShopLlView = view;
    // Rapid repeat taps are collapsed by the debouncing base class before doClick runs. Every
    // clickable view here routes to the single onViewClicked, which branches on the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The classify text view is the tap target. Its containing sales_classify_ll is bound below
    // without a listener.
    view = Utils.findRequiredView(source, R.id.sales_classify_tv, "field 'mSalesClassifyTv' and method 'onViewClicked'");
    target.mSalesClassifyTv = Utils.castView(view, R.id.sales_classify_tv, "field 'mSalesClassifyTv'", TextView.class);
    salesClassifyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSalesClassifyIv = Utils.findRequiredViewAsType(source, R.id.sales_classify_iv, "field 'mSalesClassifyIv'", ImageView.class);
    target.mSalesClassifyLl = Utils.findRequiredViewAsType(source, R.id.sales_classify_ll, "field 'mSalesClassifyLl'", LinearLayout.class);
    target.mSalesRankingIv = Utils.findRequiredViewAsType(source, R.id.sales_ranking_iv, "field 'mSalesRankingIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.sales_ranking_ll, "field 'mSalesRankingLl' and method 'onViewClicked'");
    target.mSalesRankingLl = Utils.castView(view, R.id.sales_ranking_ll, "field 'mSalesRankingLl'", LinearLayout.class);
    salesRankingLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSalesDateTv = Utils.findRequiredViewAsType(source, R.id.sales_date_tv, "field 'mSalesDateTv'", TextView.class);
    target.mSalesDateIv = Utils.findRequiredViewAsType(source, R.id.sales_date_iv, "field 'mSalesDateIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.sales_date_ll, "field 'mSalesDateLl' and method 'onViewClicked'");
    target.mSalesDateLl = Utils.castView(view, R.id.sales_date_ll, "field 'mSalesDateLl'", LinearLayout.class);
    salesDateLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views get no listener from the binding and are only assigned to the fragment.
    target.mFilterLl = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'mFilterLl'", LinearLayout.class);
    target.mStatisticalRv = Utils.findRequiredViewAsType(source, R.id.statistical_rv, "field 'mStatisticalRv'", RecyclerView.class);
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
    target.mPreCusTv = Utils.findRequiredViewAsType(source, R.id.pre_cus_tv, "field 'mPreCusTv'", TextView.class);
    target.mPreCusIv = Utils.findRequiredViewAsType(source, R.id.pre_cus_iv, "field 'mPreCusIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.pre_cus_ll, "field 'mPreCusLl' and method 'onViewClicked'");
    target.mPreCusLl = Utils.castView(view, R.id.pre_cus_ll, "field 'mPreCusLl'", LinearLayout.class);
    preCusLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReportStatisticalGoodsFragment target = this.target;
    // Guards against double unbind: target was set to null by the earlier call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared before the listeners are removed, which is why the stored view copies are
    // used below.
    target.mSalesShopTv = null;
    target.mSalesShopIv = null;
    target.mSalesShopLl = null;
    target.mSalesClassifyTv = null;
    target.mSalesClassifyIv = null;
    target.mSalesClassifyLl = null;
    target.mSalesRankingIv = null;
    target.mSalesRankingLl = null;
    target.mSalesDateTv = null;
    target.mSalesDateIv = null;
    target.mSalesDateLl = null;
    target.mFilterLl = null;
    target.mStatisticalRv = null;
    target.mSwipe = null;
    target.mPreCusTv = null;
    target.mPreCusIv = null;
    target.mPreCusLl = null;

    // The listeners hold the final target parameter, so detaching them drops the last link from
    // these views to the fragment.
    salesShopLlView.setOnClickListener(null);
    salesShopLlView = null;
    salesClassifyTvView.setOnClickListener(null);
    salesClassifyTvView = null;
    salesRankingLlView.setOnClickListener(null);
    salesRankingLlView = null;
    salesDateLlView.setOnClickListener(null);
    salesDateLlView = null;
    preCusLlView.setOnClickListener(null);
    preCusLlView = null;
  }
}
