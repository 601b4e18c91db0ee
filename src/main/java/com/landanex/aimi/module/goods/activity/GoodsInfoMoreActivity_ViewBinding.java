/*
 * Binds GoodsInfoMoreActivity's mTb and mVp fields to the tb and vp views, and routes clicks on
 * returnTv to onViewClicked through a debouncing listener. The one-argument constructor searches
 * the window's decor view. unbind nulls the fields, removes the click listener and throws if it is
 * called twice.
 */
package com.landanex.aimi.module.goods.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.landanex.aimi.R;

public class GoodsInfoMoreActivity_ViewBinding implements Unbinder {
  private GoodsInfoMoreActivity target;

  /**
   * Holds the returnTv view so that unbind can detach the click listener from that same view.
   */
  private View view7f090b04;

  public GoodsInfoMoreActivity_ViewBinding(GoodsInfoMoreActivity target) {
    // The decor view is the root of the whole window, so all three ids are looked up across the
    // full activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsInfoMoreActivity_ViewBinding(final GoodsInfoMoreActivity target, View source) {
    this.target = target;

    View view;
    target.mTb = Utils.findRequiredViewAsType(source, R.id.tb, "field 'mTb'", TabLayout.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
    view7f090b04 = view;
    // The debouncing listener filters rapid repeat clicks before it calls onViewClicked, so a fast
    // double tap does not finish the activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsInfoMoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTb = null;
    target.mVp = null;

    view7f090b04.setOnClickListener(null);
    view7f090b04 = null;
  }
}
