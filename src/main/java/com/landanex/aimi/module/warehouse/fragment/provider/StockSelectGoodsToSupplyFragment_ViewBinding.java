/*
 * Connects StockSelectGoodsToSupplyFragment to its inflated layout. The constructor looks up each
 * view by id and stores it in the fragment's fields. It also routes clicks on seven views to the
 * fragment's single onViewClicked(View), which tells them apart by id. unbind() undoes all of
 * this: it clears the fragment's view fields, detaches every listener and drops its own
 * references. It may run only once per binding, after the constructor has finished.
 */
package com.landanex.aimi.module.warehouse.fragment.provider;

import android.view.View;
import android.widget.CheckBox;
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

public class StockSelectGoodsToSupplyFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind() sets this to null, so it also records whether the binding
   * has already been cleared.
   */
  private StockSelectGoodsToSupplyFragment target;

  /**
   * This field and the six like it keep each view that has a click listener. unbind() needs them
   * to detach those listeners, including on views the fragment keeps no field for.
   */
  private View classifyLlView;

  private View storeLlView;

  private View goodsTypeLlView;

  private View isAllSelectCbView;

  private View tvCommitView;

  private View scanIvView;

  private View searchGoodsView;

  /**
   * source must be the inflated root that contains every listed id. A required lookup fails if an
   * id is absent, and a cast fails if the view has a different type. Either failure stops the
   * binding partway through.
   */
  public StockSelectGoodsToSupplyFragment_ViewBinding(StockSelectGoodsToSupplyFragment target,
      View source) {
    this.target = target;

    View view;
    target.mClassifyTv = Utils.findRequiredViewAsType(source, R.id.classify_tv, "field 'mClassifyTv'", TextView.class);
    target.mClassifyIv = Utils.findRequiredViewAsType(source, R.id.classify_iv, "field 'mClassifyIv'", ImageView.class);
    // This view is both stored in a field and given a click handler. It is therefore fetched
    // untyped first, then cast for the field, and the untyped view is kept for listener removal.
    view = Utils.findRequiredView(source, R.id.classify_ll, "field 'mClassifyLl' and method 'onViewClicked'");
    target.mClassifyLl = Utils.castView(view, R.id.classify_ll, "field 'mClassifyLl'", LinearLayout.class);
    this.classifyLlView = view;
    // The debouncing listener drops rapid repeat clicks before calling doClick. Every handler
    // forwards the clicked view unchanged.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mStoreTv = Utils.findRequiredViewAsType(source, R.id.store_tv, "field 'mStoreTv'", TextView.class);
    target.mStoreIv = Utils.findRequiredViewAsType(source, R.id.store_iv, "field 'mStoreIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.store_ll, "field 'mStoreLl' and method 'onViewClicked'");
    target.mStoreLl = Utils.castView(view, R.id.store_ll, "field 'mStoreLl'", LinearLayout.class);
    this.storeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mGoodsTypeTv = Utils.findRequiredViewAsType(source, R.id.goods_type_tv, "field 'mGoodsTypeTv'", TextView.class);
    target.mGoodsTypeIv = Utils.findRequiredViewAsType(source, R.id.goods_type_iv, "field 'mGoodsTypeIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.goods_type_ll, "field 'mGoodsTypeLl' and method 'onViewClicked'");
    target.mGoodsTypeLl = Utils.castView(view, R.id.goods_type_ll, "field 'mGoodsTypeLl'", LinearLayout.class);
    this.goodsTypeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFilterAll = Utils.findRequiredViewAsType(source, R.id.filter_all, "field 'mFilterAll'", LinearLayout.class);
    target.mAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
    target.mReturnTv = Utils.findRequiredViewAsType(source, R.id.returnTv, "field 'mReturnTv'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.is_all_select_cb, "field 'mIsAllSelectCb' and method 'onViewClicked'");
    target.mIsAllSelectCb = Utils.castView(view, R.id.is_all_select_cb, "field 'mIsAllSelectCb'", CheckBox.class);
    this.isAllSelectCbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSelectCountsTv = Utils.findRequiredViewAsType(source, R.id.select_counts_tv, "field 'mSelectCountsTv'", TextView.class);
    target.mSelectAllLl = Utils.findRequiredViewAsType(source, R.id.select_all_ll, "field 'mSelectAllLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'mTvCommit' and method 'onViewClicked'");
    target.mTvCommit = Utils.castView(view, R.id.tv_commit, "field 'mTvCommit'", TextView.class);
    this.tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // scan_iv and iv_search_goods only get click handlers. The fragment has no field for either
    // view, so only this binding holds them.
    view = Utils.findRequiredView(source, R.id.scan_iv, "method 'onViewClicked'");
    this.scanIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_goods, "method 'onViewClicked'");
    this.searchGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StockSelectGoodsToSupplyFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling the fragment's fields stops it from keeping references to views from a layout that
    // has been torn down.
    target.mClassifyTv = null;
    target.mClassifyIv = null;
    target.mClassifyLl = null;
    target.mStoreTv = null;
    target.mStoreIv = null;
    target.mStoreLl = null;
    target.mGoodsTypeTv = null;
    target.mGoodsTypeIv = null;
    target.mGoodsTypeLl = null;
    target.mFilterAll = null;
    target.mAppBar = null;
    target.mRv = null;
    target.mSwipe = null;
    target.mReturnTv = null;
    target.mTvTitle = null;
    target.mIsAllSelectCb = null;
    target.mSelectCountsTv = null;
    target.mSelectAllLl = null;
    target.mTvCommit = null;

    // Each anonymous listener captures target. Removing the listeners breaks the link from these
    // views back to the fragment.
    classifyLlView.setOnClickListener(null);
    this.classifyLlView = null;
    storeLlView.setOnClickListener(null);
    this.storeLlView = null;
    goodsTypeLlView.setOnClickListener(null);
    this.goodsTypeLlView = null;
    isAllSelectCbView.setOnClickListener(null);
    this.isAllSelectCbView = null;
    tvCommitView.setOnClickListener(null);
    this.tvCommitView = null;
    scanIvView.setOnClickListener(null);
    this.scanIvView = null;
    searchGoodsView.setOnClickListener(null);
    this.searchGoodsView = null;
  }
}
