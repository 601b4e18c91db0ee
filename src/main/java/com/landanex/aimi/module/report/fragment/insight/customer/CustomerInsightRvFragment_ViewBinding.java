/*
 * Connects a CustomerInsightRvFragment to the views of an already inflated layout and undoes that
 * connection later. The constructor looks up each view by id under the source root and stores it
 * in the fragment's fields. It also gives the shop, area, sort and date rows a click listener, and
 * all four route to the fragment's single onViewClicked. unbind nulls every field and detaches
 * those listeners. It may run only once, after construction.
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

public class CustomerInsightRvFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null afterwards marks the bindings as cleared.
   */
  private CustomerInsightRvFragment target;

  /**
   * The four clickable rows are also kept here so that unbind can remove their listeners after the
   * fragment's own fields are nulled.
   */
  private View shopLlView;

  private View areaLlView;

  private View sortLlView;

  private View dateLlView;

  /**
   * Every lookup is a required one, so a missing id or a view of the wrong class fails at once,
   * with the quoted field description in the error.
   */
  public CustomerInsightRvFragment_ViewBinding(final CustomerInsightRvFragment target,
                                               View source) {
    this.target = target;

    View view;
    target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
    target.mInsightShopTv = Utils.findRequiredViewAsType(source, R.id.insight_shop_tv, "field 'mInsightShopTv'", TextView.class);
    target.mInsightShopIv = Utils.findRequiredViewAsType(source, R.id.insight_shop_iv, "field 'mInsightShopIv'", ImageView.class);
    // This row serves both a field and a click handler, hence the combined description; the same
    // View object is cast into the field and remembered in shopLlView.
    view = Utils.findRequiredView(source, R.id.insight_shop_ll, "field 'mInsightShopLl' and method 'onViewClicked'");
    target.mInsightShopLl = Utils.castView(view, R.id.insight_shop_ll, "field 'mInsightShopLl'", LinearLayout.class);
    shopLlView = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The listener captures target, so the view keeps the fragment reachable until unbind
        // detaches it; onViewClicked has to tell the four rows apart by clickedView's id.
        target.onViewClicked(clickedView);
      }
    });
    target.mInsightAreaTv = Utils.findRequiredViewAsType(source, R.id.insight_area_tv, "field 'mInsightAreaTv'", TextView.class);
    target.mInsightAreaIv = Utils.findRequiredViewAsType(source, R.id.insight_area_iv, "field 'mInsightAreaIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.insight_area_ll, "field 'mInsightAreaLl' and method 'onViewClicked'");
    target.mInsightAreaLl = Utils.castView(view, R.id.insight_area_ll, "field 'mInsightAreaLl'", LinearLayout.class);
    areaLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mInsightSortTv = Utils.findRequiredViewAsType(source, R.id.insight_sort_tv, "field 'mInsightSortTv'", TextView.class);
    target.mInsightSortIv = Utils.findRequiredViewAsType(source, R.id.insight_sort_iv, "field 'mInsightSortIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.insight_sort_ll, "field 'mInsightSortLl' and method 'onViewClicked'");
    target.mInsightSortLl = Utils.castView(view, R.id.insight_sort_ll, "field 'mInsightSortLl'", LinearLayout.class);
    sortLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mInsightDateTv = Utils.findRequiredViewAsType(source, R.id.insight_date_tv, "field 'mInsightDateTv'", TextView.class);
    target.mInsightDateIv = Utils.findRequiredViewAsType(source, R.id.insight_date_iv, "field 'mInsightDateIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.insight_date_ll, "field 'mInsightDateLl' and method 'onViewClicked'");
    target.mInsightDateLl = Utils.castView(view, R.id.insight_date_ll, "field 'mInsightDateLl'", LinearLayout.class);
    dateLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The filter container, the list and the swipe-refresh layout are bound without listeners.
    target.mFilterLl = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'mFilterLl'", LinearLayout.class);
    target.mCustomerInsightRv = Utils.findRequiredViewAsType(source, R.id.customer_insight_rv, "field 'mCustomerInsightRv'", RecyclerView.class);
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CustomerInsightRvFragment target = this.target;
    // A second unbind, or one after a failed clear, throws here instead of hitting null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // Clearing the listeners drops each row's reference to the fragment held by the anonymous
    // listener.
    shopLlView.setOnClickListener(null);
    shopLlView = null;
    areaLlView.setOnClickListener(null);
    areaLlView = null;
    sortLlView.setOnClickListener(null);
    sortLlView = null;
    dateLlView.setOnClickListener(null);
    dateLlView = null;
  }
}
