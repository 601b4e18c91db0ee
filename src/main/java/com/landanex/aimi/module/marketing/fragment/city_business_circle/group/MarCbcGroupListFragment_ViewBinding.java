/*
 * Connects MarCbcGroupListFragment's view fields to the views in its layout and forwards clicks to
 * its onViewClicked. The constructor looks up each id in source, assigns the typed view, and for
 * the four clickable ids keeps the view so that unbind can later detach its listener. unbind may
 * run only once: it nulls the fragment's fields and the listeners, and a second call throws.
 */
package com.landanex.aimi.module.marketing.fragment.city_business_circle.group;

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

public class MarCbcGroupListFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; it is set to null by unbind, which marks the binding as
   * cleared.
   */
  private MarCbcGroupListFragment target;

  /**
   * The clickable views are kept only so that unbind can remove their listeners.
   */
  private View viewTvReturn;

  private View viewLlYunshop;

  private View viewLlPlace;

  private View viewTvAdd;

  public MarCbcGroupListFragment_ViewBinding(final MarCbcGroupListFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method if the id is absent, so a
    // layout missing any of these ids cannot bind.
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
    viewTvReturn = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding them to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.tvYunshop = Utils.findRequiredViewAsType(source, R.id.tv_yunshop, "field 'tvYunshop'", TextView.class);
    target.ivYunshop = Utils.findRequiredViewAsType(source, R.id.iv_yunshop, "field 'ivYunshop'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_yunshop, "field 'llYunshop' and method 'onViewClicked'");
    target.llYunshop = Utils.castView(view, R.id.ll_yunshop, "field 'llYunshop'", LinearLayout.class);
    viewLlYunshop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tvPlace'", TextView.class);
    target.ivPlace = Utils.findRequiredViewAsType(source, R.id.iv_place, "field 'ivPlace'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_place, "field 'llPlace' and method 'onViewClicked'");
    target.llPlace = Utils.castView(view, R.id.ll_place, "field 'llPlace'", LinearLayout.class);
    viewLlPlace = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPop = Utils.findRequiredViewAsType(source, R.id.ll_pop, "field 'llPop'", LinearLayout.class);
    target.mFlashSaleRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mFlashSaleRv'", RecyclerView.class);
    target.mFlashSaleSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mFlashSaleSwipe'", SwipeRefreshLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    // tv_add has no field on the fragment; only its click is bound.
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
    viewTvAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MarCbcGroupListFragment target = this.target;
    // A second unbind throws instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.tvSearch = null;
    target.tvYunshop = null;
    target.ivYunshop = null;
    target.llYunshop = null;
    target.tvPlace = null;
    target.ivPlace = null;
    target.llPlace = null;
    target.llPop = null;
    target.mFlashSaleRv = null;
    target.mFlashSaleSwipe = null;
    target.appBar = null;

    // Listeners are removed so that the views no longer refer back to the fragment.
    viewTvReturn.setOnClickListener(null);
    viewTvReturn = null;
    viewLlYunshop.setOnClickListener(null);
    viewLlYunshop = null;
    viewLlPlace.setOnClickListener(null);
    viewLlPlace = null;
    viewTvAdd.setOnClickListener(null);
    viewTvAdd = null;
  }
}
