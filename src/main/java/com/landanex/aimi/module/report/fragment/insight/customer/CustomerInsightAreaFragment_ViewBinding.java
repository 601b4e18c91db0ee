/*
 * Binds the views of a customer-area insight layout onto fields of a CustomerInsightAreaFragment,
 * and sends taps on the shop and date selector rows to its onViewClicked. The constructor looks up
 * each view in the given root and assigns it. It also keeps the two clickable rows so unbind can
 * later detach their listeners. unbind may run at most once, and afterwards each of the fragment's
 * bound view fields is null.
 */
package com.landanex.aimi.module.report.fragment.insight.customer;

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
import com.landanex.aimi.shared.widget.ChinaMapView;

public class CustomerInsightAreaFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private CustomerInsightAreaFragment target;

  /**
   * Kept only so unbind can remove the click listener set on the shop selector row.
   */
  private View selectShopLlView;

  private View selectDateLlView;

  public CustomerInsightAreaFragment_ViewBinding(final CustomerInsightAreaFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException naming the quoted field when the id is
    // missing from source or the view has the wrong type, so a layout change fails here rather
    // than later as a null field.
    target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", ChinaMapView.class);
    target.mAreaDistributionRv = Utils.findRequiredViewAsType(source, R.id.area_distribution_rv, "field 'mAreaDistributionRv'", RecyclerView.class);
    target.mSortTopRv = Utils.findRequiredViewAsType(source, R.id.sort_top_rv, "field 'mSortTopRv'", RecyclerView.class);
    target.mSelectShopTv = Utils.findRequiredViewAsType(source, R.id.select_shop_tv, "field 'mSelectShopTv'", TextView.class);
    target.mSelectShopIv = Utils.findRequiredViewAsType(source, R.id.select_shop_iv, "field 'mSelectShopIv'", ImageView.class);
    // The clickable rows are found first as plain views and then cast, because the same view is
    // both stored on the fragment and given a listener.
    view = Utils.findRequiredView(source, R.id.select_shop_ll, "field 'mSelectShopLl' and method 'onViewClicked'");
    target.mSelectShopLl = Utils.castView(view, R.id.select_shop_ll, "field 'mSelectShopLl'", LinearLayout.class);
    selectShopLlView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread next runs its
    // re-enable post, so a fast double tap reaches onViewClicked once. Both rows share that one
    // handler, which tells them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mSelectDateTv = Utils.findRequiredViewAsType(source, R.id.select_date_tv, "field 'mSelectDateTv'", TextView.class);
    target.mSelectDateIv = Utils.findRequiredViewAsType(source, R.id.select_date_iv, "field 'mSelectDateIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.select_date_ll, "field 'mSelectDateLl' and method 'onViewClicked'");
    target.mSelectDateLl = Utils.castView(view, R.id.select_date_ll, "field 'mSelectDateLl'", LinearLayout.class);
    selectDateLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mFilterLl = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'mFilterLl'", LinearLayout.class);
    target.mAreaSwip = Utils.findRequiredViewAsType(source, R.id.area_swip, "field 'mAreaSwip'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CustomerInsightAreaFragment target = this.target;
    // A second call fails here instead of dereferencing the already-null listener views below.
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

    // The listeners capture the fragment, so removing them means a view kept after unbind no
    // longer refers to it.
    selectShopLlView.setOnClickListener(null);
    selectShopLlView = null;
    selectDateLlView.setOnClickListener(null);
    selectDateLlView = null;
  }
}
