/*
 * Finds the activity's tab layout, pager, commit button and title by id and assigns them to its
 * fields, and routes clicks on the commit and return views to onViewClicked. unbind clears those
 * fields and listeners and can run only once.
 */
package com.landanex.aimi.module.goods.addNewGoods;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.landanex.aimi.R;

public class SaleGoodsEditMoreGoodsDetailActivity3_ViewBinding implements Unbinder {
  private SaleGoodsEditMoreGoodsDetailActivity3 target;

  private View tvCommitView;

  private View returnTvView;

  public SaleGoodsEditMoreGoodsDetailActivity3_ViewBinding(
      SaleGoodsEditMoreGoodsDetailActivity3 target) {
    // Uses the window's decor view as the root for all view lookups.
    this(target, target.getWindow().getDecorView());
  }

  public SaleGoodsEditMoreGoodsDetailActivity3_ViewBinding(
      final SaleGoodsEditMoreGoodsDetailActivity3 target, View source) {
    this.target = target;

    View view;
    target.mTb = Utils.findRequiredViewAsType(source, R.id.tb, "field 'mTb'", TabLayout.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tvCommit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tvCommit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    // The debouncing listener filters rapid repeated taps before forwarding them to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_product_top_title = Utils.findRequiredViewAsType(source, R.id.tv_product_top_title, "field 'tv_product_top_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
    returnTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SaleGoodsEditMoreGoodsDetailActivity3 target = this.target;
    // A second unbind throws; otherwise fields and listeners are cleared so the views no longer
    // reference the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTb = null;
    target.mVp = null;
    target.tvCommit = null;
    target.tv_product_top_title = null;

    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    returnTvView.setOnClickListener(null);
    returnTvView = null;
  }
}
