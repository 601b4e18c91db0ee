/*
 * ButterKnife view binding for the stock goods list fragment. The constructor assigns each
 * required view to its fragment field and attaches a debouncing click listener to six views. All
 * six call the same onViewClicked, so that method must tell them apart by the clicked view. The
 * views with listeners are also kept in fields here, because unbind needs them to remove the
 * listeners after the fragment's fields have been cleared. unbind may run only once; a second call
 * throws.
 */
package com.landanex.aimi.module.warehouse.fragment.stock;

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

public class StockGoodsListFragment_ViewBinding implements Unbinder {
  private StockGoodsListFragment target;

  /**
   * Holds the clickable view so unbind can detach its listener; the five fields below serve the
   * same purpose for the other clickable views.
   */
  private View llPopup1View;

  private View llPopup2View;

  private View stockAddIvView;

  private View ivSearchView;

  private View llPopup3View;

  private View ivStockScanView;

  public StockGoodsListFragment_ViewBinding(final StockGoodsListFragment target, View source) {
    this.target = target;

    View view;
    target.mTvPopup1 = Utils.findRequiredViewAsType(source, R.id.tv_popup_1, "field 'mTvPopup1'", TextView.class);
    target.mIvPopup1 = Utils.findRequiredViewAsType(source, R.id.iv_popup_1, "field 'mIvPopup1'", ImageView.class);
    // The view is found first and cast afterwards, because the same instance needs both a typed
    // fragment field and a click listener.
    view = Utils.findRequiredView(source, R.id.ll_popup_1, "field 'mLlPopup1' and method 'onViewClicked'");
    target.mLlPopup1 = Utils.castView(view, R.id.ll_popup_1, "field 'mLlPopup1'", LinearLayout.class);
    llPopup1View = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the final constructor parameter captured by this listener, so the view holds a
        // reference to the fragment until unbind removes the listener.
        target.onViewClicked(p0);
      }
    });
    target.mTvPopup2 = Utils.findRequiredViewAsType(source, R.id.tv_popup_2, "field 'mTvPopup2'", TextView.class);
    target.mIvPopup2 = Utils.findRequiredViewAsType(source, R.id.iv_popup_2, "field 'mIvPopup2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_popup_2, "field 'llPop2' and method 'onViewClicked'");
    target.llPop2 = Utils.castView(view, R.id.ll_popup_2, "field 'llPop2'", LinearLayout.class);
    llPopup2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvPopup3 = Utils.findRequiredViewAsType(source, R.id.tv_popup_3, "field 'mTvPopup3'", TextView.class);
    target.mIvPopup3 = Utils.findRequiredViewAsType(source, R.id.iv_popup_3, "field 'mIvPopup3'", ImageView.class);
    target.mStockTwoRv = Utils.findRequiredViewAsType(source, R.id.stock_two_rv, "field 'mStockTwoRv'", RecyclerView.class);
    target.mStockTwoSwipe = Utils.findRequiredViewAsType(source, R.id.stock_two_swipe, "field 'mStockTwoSwipe'", SwipeRefreshLayout.class);
    target.mStockHomeNavIv = Utils.findRequiredViewAsType(source, R.id.stock_home_nav_iv, "field 'mStockHomeNavIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.stock_add_iv, "field 'mStockAddIv' and method 'onViewClicked'");
    target.mStockAddIv = Utils.castView(view, R.id.stock_add_iv, "field 'mStockAddIv'", ImageView.class);
    stockAddIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'mIvSearch' and method 'onViewClicked'");
    target.mIvSearch = Utils.castView(view, R.id.iv_search, "field 'mIvSearch'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFilterAll = Utils.findRequiredViewAsType(source, R.id.filter_all, "field 'mFilterAll'", LinearLayout.class);
    target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
    // ll_popup_3 and iv_stock_scan get only a click listener and no fragment field, so the
    // fragment can reach these views only through the view passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_popup_3, "method 'onViewClicked'");
    llPopup3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_stock_scan, "method 'onViewClicked'");
    ivStockScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StockGoodsListFragment target = this.target;
    // Without this check a second call would fail with a null pointer at the first field
    // assignment below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPopup1 = null;
    target.mIvPopup1 = null;
    target.mLlPopup1 = null;
    target.mTvPopup2 = null;
    target.mIvPopup2 = null;
    target.llPop2 = null;
    target.mTvPopup3 = null;
    target.mIvPopup3 = null;
    target.mStockTwoRv = null;
    target.mStockTwoSwipe = null;
    target.mStockHomeNavIv = null;
    target.mStockAddIv = null;
    target.mIvSearch = null;
    target.mFilterAll = null;
    target.app_bar = null;

    // Each listener captures the fragment, so removing it drops that reference from the view; the
    // kept view fields are then cleared as well.
    llPopup1View.setOnClickListener(null);
    llPopup1View = null;
    llPopup2View.setOnClickListener(null);
    llPopup2View = null;
    stockAddIvView.setOnClickListener(null);
    stockAddIvView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    llPopup3View.setOnClickListener(null);
    llPopup3View = null;
    ivStockScanView.setOnClickListener(null);
    ivStockScanView = null;
  }
}
