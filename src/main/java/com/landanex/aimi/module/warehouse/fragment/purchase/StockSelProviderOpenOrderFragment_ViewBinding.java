/*
 * Connects the views of StockSelProviderOpenOrderFragment's layout to its fields and sends clicks
 * to it. The constructor looks up each required view in the source hierarchy and writes it into a
 * field of the target. The five clickable views (add, search and the three popup rows) all share
 * the target's single onViewClicked handler, which tells them apart by view id. References to
 * those five views are kept here so unbind can later detach their listeners, and only the first
 * unbind call succeeds.
 */
package com.landanex.aimi.module.warehouse.fragment.purchase;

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

public class StockSelProviderOpenOrderFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the views; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private StockSelProviderOpenOrderFragment target;

  /**
   * Kept only so unbind can remove the add icon's click listener; the four view fields below serve
   * the same purpose for their views.
   */
  private View providerAddIvView;

  private View providerSearchIvView;

  private View llPopup1View;

  private View llPopup2View;

  private View llPopup3View;

  public StockSelProviderOpenOrderFragment_ViewBinding(final StockSelProviderOpenOrderFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view is not an
    // ImageView, so a layout change that drops or retypes a view fails here at bind time rather
    // than later on use.
    target.mIvNavigation = Utils.findRequiredViewAsType(source, R.id.iv_navigation, "field 'mIvNavigation'", ImageView.class);
    View view;
    // The view is fetched untyped first because it is needed both as a typed field and as a plain
    // View for the listener; the description string only appears in the error message if the
    // lookup fails.
    view = Utils.findRequiredView(source, R.id.provider_add_iv, "field 'mProviderAddIv' and method 'onViewClicked'");
    target.mProviderAddIv = Utils.castView(view, R.id.provider_add_iv, "field 'mProviderAddIv'", ImageView.class);
    providerAddIvView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has finished with the
    // current one, so a fast double tap reaches onViewClicked once.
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
    target.mTvPopup1 = Utils.findRequiredViewAsType(source, R.id.tv_popup_1, "field 'mTvPopup1'", TextView.class);
    target.mIvPopup1 = Utils.findRequiredViewAsType(source, R.id.iv_popup_1, "field 'mIvPopup1'", ImageView.class);
    // Each popup row binds its label and icon first, then the row itself as the click target that
    // calls onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_popup_1, "field 'mLlPopup1' and method 'onViewClicked'");
    target.mLlPopup1 = Utils.castView(view, R.id.ll_popup_1, "field 'mLlPopup1'", LinearLayout.class);
    llPopup1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvPopup2 = Utils.findRequiredViewAsType(source, R.id.tv_popup_2, "field 'mTvPopup2'", TextView.class);
    target.mIvPopup2 = Utils.findRequiredViewAsType(source, R.id.iv_popup_2, "field 'mIvPopup2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_popup_2, "field 'mLlPopup2' and method 'onViewClicked'");
    target.mLlPopup2 = Utils.castView(view, R.id.ll_popup_2, "field 'mLlPopup2'", LinearLayout.class);
    llPopup2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvPopup3 = Utils.findRequiredViewAsType(source, R.id.tv_popup_3, "field 'mTvPopup3'", TextView.class);
    target.mIvPopup3 = Utils.findRequiredViewAsType(source, R.id.iv_popup_3, "field 'mIvPopup3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_popup_3, "field 'mLlPopup3' and method 'onViewClicked'");
    target.mLlPopup3 = Utils.castView(view, R.id.ll_popup_3, "field 'mLlPopup3'", LinearLayout.class);
    llPopup3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The filter bar, list and swipe layout are bound as plain fields with no listener, so unbind
    // only has to clear their fields.
    target.mProviderFilterLl = Utils.findRequiredViewAsType(source, R.id.provider_filter_ll, "field 'mProviderFilterLl'", LinearLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mProviderSwipe = Utils.findRequiredViewAsType(source, R.id.provider_swipe, "field 'mProviderSwipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    StockSelProviderOpenOrderFragment target = this.target;
    // target is cleared before anything else, so a second unbind finds null here and throws
    // instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvNavigation = null;
    target.mProviderAddIv = null;
    target.mProviderSearchIv = null;
    target.mTvPopup1 = null;
    target.mIvPopup1 = null;
    target.mLlPopup1 = null;
    target.mTvPopup2 = null;
    target.mIvPopup2 = null;
    target.mLlPopup2 = null;
    target.mTvPopup3 = null;
    target.mIvPopup3 = null;
    target.mLlPopup3 = null;
    target.mProviderFilterLl = null;
    target.mRv = null;
    target.mProviderSwipe = null;

    // Removing each listener stops the view from holding the anonymous listener, and with it the
    // fragment, after unbinding.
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
