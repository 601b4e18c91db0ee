/*
 * Binds StockHomeFragment's tab bar, pager, top bar and two icons to its fields, and sends clicks
 * on the search and navigation icons to its onViewClicked. The clickable views are kept in fields
 * so unbind can remove their listeners. unbind clears the target first, so only the first call
 * succeeds.
 */
package com.landanex.aimi.module.warehouse.fragment.stock;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.landanex.aimi.R;

public class StockHomeFragment_ViewBinding implements Unbinder {
  private StockHomeFragment target;

  /**
   * Held only to detach the search icon's listener in unbind; stockHomeNavIvView does the same for
   * the navigation icon.
   */
  private View ivSearchView;

  private View stockHomeNavIvView;

  public StockHomeFragment_ViewBinding(final StockHomeFragment target, View source) {
    this.target = target;

    // Throws at bind time if the layout lacks R.id.tb or that view is not a TabLayout.
    target.mTab = Utils.findRequiredViewAsType(source, R.id.tb, "field 'mTab'", TabLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'mIvSearch' and method 'onViewClicked'");
    target.mIvSearch = Utils.castView(view, R.id.iv_search, "field 'mIvSearch'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mLlTop'", RelativeLayout.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.stock_home_nav_iv, "field 'mStockHomeNavIv' and method 'onViewClicked'");
    target.mStockHomeNavIv = Utils.castView(view, R.id.stock_home_nav_iv, "field 'mStockHomeNavIv'", ImageView.class);
    stockHomeNavIvView = view;
    // The debouncing listener ignores repeat taps until the current click has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StockHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTab = null;
    target.mIvSearch = null;
    target.mLlTop = null;
    target.mVp = null;
    target.mStockHomeNavIv = null;

    // Detaching the listeners drops the anonymous listeners' references to the fragment.
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    stockHomeNavIvView.setOnClickListener(null);
    stockHomeNavIvView = null;
  }
}
