/*
 * Looks up the views of the provider-selection screen inside a given root view and stores them in
 * the activity's fields. It also sends clicks on eight of those views to the activity's single
 * onViewClicked method, through ButterKnife's debouncing listeners. unbind undoes this: it clears
 * every field it set, detaches every listener and drops the activity. The constructor must run
 * first, and unbind may be called only once.
 */
package com.landanex.aimi.module.sale.activity.addOrEditGoods;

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

public class SaleSelectProviderActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a second unbind call is detected.
   */
  private SaleSelectProviderActivity target;

  /**
   * Raw references to each clickable view, kept only so that unbind can detach the listeners. This
   * includes the popup rows and the search icon, which have no field on the activity.
   */
  private View llShaixuanView;
  private View ivNavigationView;
  private View topTitleTvView;
  private View ivAddView;
  private View llPopup1View;
  private View llPopup2View;
  private View llPopup3View;
  private View ivSearchCustomerView;

  /**
   * Uses the window's decor view as the search root, so every bound id must exist somewhere in the
   * activity's window.
   */
  public SaleSelectProviderActivity_ViewBinding(SaleSelectProviderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup fails with an IllegalStateException quoting its description string when
   * the id is absent. A view of the wrong type fails the cast in the same way, so a layout change
   * surfaces here rather than later as a null field.
   */
  public SaleSelectProviderActivity_ViewBinding(final SaleSelectProviderActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv_under_line = Utils.findRequiredViewAsType(source, R.id.tv_under_line, "field 'tv_under_line'", TextView.class);
    target.mCustomerRv = Utils.findRequiredViewAsType(source, R.id.customer_rv, "field 'mCustomerRv'", RecyclerView.class);
    target.iv_popup_1 = Utils.findRequiredViewAsType(source, R.id.iv_popup_1, "field 'iv_popup_1'", ImageView.class);
    target.iv_popup_2 = Utils.findRequiredViewAsType(source, R.id.iv_popup_2, "field 'iv_popup_2'", ImageView.class);
    target.iv_popup_3 = Utils.findRequiredViewAsType(source, R.id.iv_popup_3, "field 'iv_popup_3'", ImageView.class);
    target.tv_popup_1 = Utils.findRequiredViewAsType(source, R.id.tv_popup_1, "field 'tv_popup_1'", TextView.class);
    target.tv_popup_2 = Utils.findRequiredViewAsType(source, R.id.tv_popup_2, "field 'tv_popup_2'", TextView.class);
    target.tv_popup_3 = Utils.findRequiredViewAsType(source, R.id.tv_popup_3, "field 'tv_popup_3'", TextView.class);
    target.mCustomerSwipe = Utils.findRequiredViewAsType(source, R.id.customer_swipe, "field 'mCustomerSwipe'", SwipeRefreshLayout.class);
    // Each clickable view follows the same order: find it once, cast it into the activity field,
    // remember the raw view, then attach a debounced listener. That listener drops a second tap
    // arriving before it re-enables.
    view = Utils.findRequiredView(source, R.id.ll_shaixuan, "field 'mLlShaixuan' and method 'onViewClicked'");
    target.mLlShaixuan = Utils.castView(view, R.id.ll_shaixuan, "field 'mLlShaixuan'", LinearLayout.class);
    llShaixuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_navigation, "field 'mIvNavigation' and method 'onViewClicked'");
    target.mIvNavigation = Utils.castView(view, R.id.iv_navigation, "field 'mIvNavigation'", ImageView.class);
    ivNavigationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_title_tv, "field 'mTopTitleTv' and method 'onViewClicked'");
    target.mTopTitleTv = Utils.castView(view, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    topTitleTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'mIvAdd' and method 'onViewClicked'");
    target.mIvAdd = Utils.castView(view, R.id.iv_add, "field 'mIvAdd'", ImageView.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No activity field is set for this view; the binding's own reference is the only one kept for
    // it.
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
    view = Utils.findRequiredView(source, R.id.iv_search_customer, "method 'onViewClicked'");
    ivSearchCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SaleSelectProviderActivity target = this.target;
    // A second unbind, or one after clearing, throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_under_line = null;
    target.mCustomerRv = null;
    target.iv_popup_1 = null;
    target.iv_popup_2 = null;
    target.iv_popup_3 = null;
    target.tv_popup_1 = null;
    target.tv_popup_2 = null;
    target.tv_popup_3 = null;
    target.mCustomerSwipe = null;
    target.mLlShaixuan = null;
    target.mIvNavigation = null;
    target.mTopTitleTv = null;
    target.app_bar = null;
    target.mIvAdd = null;

    // Clearing listeners stops the views, which may outlive this binding, from calling back into
    // the released activity.
    llShaixuanView.setOnClickListener(null);
    llShaixuanView = null;
    ivNavigationView.setOnClickListener(null);
    ivNavigationView = null;
    topTitleTvView.setOnClickListener(null);
    topTitleTvView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    llPopup1View.setOnClickListener(null);
    llPopup1View = null;
    llPopup2View.setOnClickListener(null);
    llPopup2View = null;
    llPopup3View.setOnClickListener(null);
    llPopup3View = null;
    ivSearchCustomerView.setOnClickListener(null);
    ivSearchCustomerView = null;
  }
}
