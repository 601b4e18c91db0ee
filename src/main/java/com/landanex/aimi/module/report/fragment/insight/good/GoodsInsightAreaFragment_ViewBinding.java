/*
 * Binds the views of a goods-insight area fragment's layout onto the fragment's fields and
 * connects the shop and date selection rows to its onViewClicked handler. The constructor finds
 * every view by id under the given source root, and unbind undoes that work. Call unbind only
 * once; a second call throws.
 */
package com.landanex.aimi.module.report.fragment.insight.good;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.landanex.aimi.shared.widget.ChinaMapView;

public class GoodsInsightAreaFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a repeated unbind is detected.
   */
  private GoodsInsightAreaFragment target;

  /**
   * Kept so unbind can remove the shop row's listener after the fragment field has been cleared.
   */
  private View selectShopLlView;

  private View selectDateLlView;

  @UiThread
  public GoodsInsightAreaFragment_ViewBinding(final GoodsInsightAreaFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent under source or the view is not the requested type.
    // The quoted text only labels that error.
    target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", ChinaMapView.class);
    target.mAreaDistributionRv = Utils.findRequiredViewAsType(source, R.id.area_distribution_rv, "field 'mAreaDistributionRv'", RecyclerView.class);
    target.mSortTopRv = Utils.findRequiredViewAsType(source, R.id.sort_top_rv, "field 'mSortTopRv'", RecyclerView.class);
    target.mSelectShopTv = Utils.findRequiredViewAsType(source, R.id.select_shop_tv, "field 'mSelectShopTv'", TextView.class);
    target.mSelectShopIv = Utils.findRequiredViewAsType(source, R.id.select_shop_iv, "field 'mSelectShopIv'", ImageView.class);
    // Fetched as a plain View so the same instance can both fill the field and take the listener.
    view = Utils.findRequiredView(source, R.id.select_shop_ll, "field 'mSelectShopLl' and method 'onViewClicked'");
    target.mSelectShopLl = Utils.castView(view, R.id.select_shop_ll, "field 'mSelectShopLl'", LinearLayout.class);
    selectShopLlView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // fast double tap reaches onViewClicked once. Both rows share that handler, which must tell
    // them apart by the view it is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSelectDateTv = Utils.findRequiredViewAsType(source, R.id.select_date_tv, "field 'mSelectDateTv'", TextView.class);
    target.mSelectDateIv = Utils.findRequiredViewAsType(source, R.id.select_date_iv, "field 'mSelectDateIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.select_date_ll, "field 'mSelectDateLl' and method 'onViewClicked'");
    target.mSelectDateLl = Utils.castView(view, R.id.select_date_ll, "field 'mSelectDateLl'", LinearLayout.class);
    selectDateLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFilterLl = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'mFilterLl'", LinearLayout.class);
    target.mAreaSwip = Utils.findRequiredViewAsType(source, R.id.area_swip, "field 'mAreaSwip'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsInsightAreaFragment target = this.target;
    // A second unbind is treated as an error rather than a no-op, so callers must drop the binding
    // once it is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleReturnIv = null;
    target.mTitleContentTv = null;
    target.mMapView = null;
    target.mAreaDistributionRv = null;
    target.mSortTopRv = null;
    target.mSelectShopTv = null;
    target.mSelectShopIv = null;
    target.mSelectShopLl = null;
    target.mSelectDateTv = null;
    target.mSelectDateIv = null;
    target.mSelectDateLl = null;
    target.mFilterLl = null;
    target.mAreaSwip = null;

    // The anonymous listeners capture target, so removing them stops these rows from keeping the
    // fragment reachable.
    selectShopLlView.setOnClickListener(null);
    selectShopLlView = null;
    selectDateLlView.setOnClickListener(null);
    selectDateLlView = null;
  }
}
