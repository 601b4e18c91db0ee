/*
 * Connects StockProviderFragment's annotated fields to the views in its layout and routes clicks
 * on the add icon, the search icon and the three header drop-down containers to the fragment's
 * onViewClicked. The constructor looks up each view by id from the given root, and unbind reverses
 * the work by nulling the fields and detaching the listeners.
 */
package com.landanex.aimi.module.warehouse.fragment.provider;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.landanex.aimi.R;

public class StockProviderFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind clears it, which is how a second unbind is detected.
   */
  private StockProviderFragment target;

  /**
   * The five clickable views are kept only so unbind can remove their listeners.
   */
  private View providerAddIvView;
  private View providerSearchIvView;
  private View llPopup1View;
  private View llPopup2View;
  private View llPopup3View;

  /**
   * source is the root view that every id is looked up in.
   */
  public StockProviderFragment_ViewBinding(final StockProviderFragment target, View source) {
    this.target = target;

    // Lookups are required: Butterknife throws an IllegalStateException that quotes the
    // description text when an id is absent from the layout, and the typed lookups also check that
    // the view has the expected class.
    target.mIvNavigation = Utils.findRequiredViewAsType(source, R.id.iv_navigation, "field 'mIvNavigation'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.provider_add_iv, "field 'mProviderAddIv' and method 'onViewClicked'");
    target.mProviderAddIv = Utils.castView(view, R.id.provider_add_iv, "field 'mProviderAddIv'", ImageView.class);
    providerAddIvView = view;
    // DebouncingOnClickListener ignores a click that follows too closely on another, so a double
    // tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.provider_search_iv, "field 'mProviderSearchIv' and method 'onViewClicked'");
    target.mProviderSearchIv = Utils.castView(view, R.id.provider_search_iv, "field 'mProviderSearchIv'", ImageView.class);
    providerSearchIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mProviderFilterLl = Utils.findRequiredViewAsType(source, R.id.provider_filter_ll, "field 'mProviderFilterLl'", LinearLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mProviderSwipe = Utils.findRequiredViewAsType(source, R.id.provider_swipe, "field 'mProviderSwipe'", SwipeRefreshLayout.class);
    target.tv_under_line = Utils.findRequiredViewAsType(source, R.id.tv_under_line, "field 'tv_under_line'", TextView.class);
    target.iv_popup_1 = Utils.findRequiredViewAsType(source, R.id.iv_popup_1, "field 'iv_popup_1'", ImageView.class);
    target.iv_popup_2 = Utils.findRequiredViewAsType(source, R.id.iv_popup_2, "field 'iv_popup_2'", ImageView.class);
    target.iv_popup_3 = Utils.findRequiredViewAsType(source, R.id.iv_popup_3, "field 'iv_popup_3'", ImageView.class);
    target.tv_popup_1 = Utils.findRequiredViewAsType(source, R.id.tv_popup_1, "field 'tv_popup_1'", TextView.class);
    target.tv_popup_2 = Utils.findRequiredViewAsType(source, R.id.tv_popup_2, "field 'tv_popup_2'", TextView.class);
    target.tv_popup_3 = Utils.findRequiredViewAsType(source, R.id.tv_popup_3, "field 'tv_popup_3'", TextView.class);
    target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
    // The drop-down containers have no field in the fragment; only their click is bound.
    view = Utils.findRequiredView(source, R.id.ll_popup_1, "method 'onViewClicked'");
    llPopup1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_popup_2, "method 'onViewClicked'");
    llPopup2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_popup_3, "method 'onViewClicked'");
    llPopup3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StockProviderFragment target = this.target;
    // A second unbind fails fast instead of working on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvNavigation = null;
    target.mProviderAddIv = null;
    target.mProviderSearchIv = null;
    target.mProviderFilterLl = null;
    target.mRv = null;
    target.mProviderSwipe = null;
    target.tv_under_line = null;
    target.iv_popup_1 = null;
    target.iv_popup_2 = null;
    target.iv_popup_3 = null;
    target.tv_popup_1 = null;
    target.tv_popup_2 = null;
    target.tv_popup_3 = null;
    target.app_bar = null;

    // Removing the listeners drops their references to the fragment, so the views no longer keep
    // it reachable.
    providerAddIvView.setOnClickListener(null);
    providerAddIvView = null;
    providerSearchIvView.setOnClickListener(null);
    providerSearchIvView = null;
    llPopup1View.setOnClickListener(null);
    llPopup1View = null;
    llPopup2View.setOnClickListener(null);
    llPopup2View = null;
    llPopup3View.setOnClickListener(null);
    llPopup3View = null;
  }
}
