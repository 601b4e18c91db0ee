/*
 * Connects a GoodsInsightRvFragment to the views in its inflated layout and releases them again.
 * The constructor looks up each view by id in the given source view and stores it in the
 * fragment's fields. For the shop, area, sort and date filter rows, it also installs a debouncing
 * click listener that forwards every tap to the fragment's onViewClicked. unbind() then clears the
 * fragment fields and the listeners; it may be called only once per binding, and it needs the
 * constructor to have completed first.
 */
package com.landanex.aimi.module.report.fragment.insight.good;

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

public class GoodsInsightRvFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind() sets it to null, and that null is what marks the binding as
   * already cleared.
   */
  private GoodsInsightRvFragment target;

  /**
   * view7f09055c, view7f090554, view7f09055f and view7f090557 keep the four clickable filter rows
   * (shop, area, sort, date) so unbind() can remove their click listeners even after the
   * fragment's own fields are nulled.
   */
  private View view7f09055c;

  private View view7f090554;

  private View view7f09055f;

  private View view7f090557;

  /**
   * Every lookup is required: if the layout lacks one of these ids or the view has another type,
   * Utils throws at once instead of leaving a null field for the fragment to trip over later.
   */
  public GoodsInsightRvFragment_ViewBinding(final GoodsInsightRvFragment target, View source) {
    this.target = target;

    View view;
    target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
    target.mInsightShopTv = Utils.findRequiredViewAsType(source, R.id.insight_shop_tv, "field 'mInsightShopTv'", TextView.class);
    target.mInsightShopIv = Utils.findRequiredViewAsType(source, R.id.insight_shop_iv, "field 'mInsightShopIv'", ImageView.class);
    // The clickable rows are found as a plain View first and then cast, because the same object is
    // stored in the fragment field, kept in the view7f09055c field and given a listener.
    view = Utils.findRequiredView(source, R.id.insight_shop_ll, "field 'mInsightShopLl' and method 'onViewClicked'");
    target.mInsightShopLl = Utils.castView(view, R.id.insight_shop_ll, "field 'mInsightShopLl'", LinearLayout.class);
    view7f09055c = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession, so a double tap on a
    // filter row reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four rows share the single onViewClicked handler, which has to tell them apart by
        // the id of v.
        target.onViewClicked(v);
      }
    });
    target.mInsightAreaTv = Utils.findRequiredViewAsType(source, R.id.insight_area_tv, "field 'mInsightAreaTv'", TextView.class);
    target.mInsightAreaIv = Utils.findRequiredViewAsType(source, R.id.insight_area_iv, "field 'mInsightAreaIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.insight_area_ll, "field 'mInsightAreaLl' and method 'onViewClicked'");
    target.mInsightAreaLl = Utils.castView(view, R.id.insight_area_ll, "field 'mInsightAreaLl'", LinearLayout.class);
    view7f090554 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mInsightSortTv = Utils.findRequiredViewAsType(source, R.id.insight_sort_tv, "field 'mInsightSortTv'", TextView.class);
    target.mInsightSortIv = Utils.findRequiredViewAsType(source, R.id.insight_sort_iv, "field 'mInsightSortIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.insight_sort_ll, "field 'mInsightSortLl' and method 'onViewClicked'");
    target.mInsightSortLl = Utils.castView(view, R.id.insight_sort_ll, "field 'mInsightSortLl'", LinearLayout.class);
    view7f09055f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mInsightDateTv = Utils.findRequiredViewAsType(source, R.id.insight_date_tv, "field 'mInsightDateTv'", TextView.class);
    target.mInsightDateIv = Utils.findRequiredViewAsType(source, R.id.insight_date_iv, "field 'mInsightDateIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.insight_date_ll, "field 'mInsightDateLl' and method 'onViewClicked'");
    target.mInsightDateLl = Utils.castView(view, R.id.insight_date_ll, "field 'mInsightDateLl'", LinearLayout.class);
    view7f090557 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The filter container, list and swipe-refresh layout are bound without listeners; the
    // fragment sets up their behaviour itself.
    target.mFilterLl = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'mFilterLl'", LinearLayout.class);
    target.mCustomerInsightRv = Utils.findRequiredViewAsType(source, R.id.customer_insight_rv, "field 'mCustomerInsightRv'", RecyclerView.class);
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GoodsInsightRvFragment target = this.target;
    // A second unbind() fails here with IllegalStateException, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means the binding no longer holds the fragment even if a later step
    // throws.
    this.target = null;

    target.mTitleReturnIv = null;
    target.mTitleContentTv = null;
    target.mInsightShopTv = null;
    target.mInsightShopIv = null;
    target.mInsightShopLl = null;
    target.mInsightAreaTv = null;
    target.mInsightAreaIv = null;
    target.mInsightAreaLl = null;
    target.mInsightSortTv = null;
    target.mInsightSortIv = null;
    target.mInsightSortLl = null;
    target.mInsightDateTv = null;
    target.mInsightDateIv = null;
    target.mInsightDateLl = null;
    target.mFilterLl = null;
    target.mCustomerInsightRv = null;
    target.mSwipe = null;

    // Each listener is detached before its reference is dropped, so the row no longer holds the
    // anonymous listener, which in turn holds the fragment.
    view7f09055c.setOnClickListener(null);
    view7f09055c = null;
    view7f090554.setOnClickListener(null);
    view7f090554 = null;
    view7f09055f.setOnClickListener(null);
    view7f09055f = null;
    view7f090557.setOnClickListener(null);
    view7f090557 = null;
  }
}
