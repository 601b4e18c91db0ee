/*
 * Binds the home fragment's five views by resource ID into its fields and clears them on unbind; a
 * missing ID or a wrong view class throws during construction.
 */
package com.landanex.aimi.module.storehouse.fragment.bills;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.landanex.aimi.R;

public class StoreHouseBillsHomeFragment_ViewBinding implements Unbinder {
  private StoreHouseBillsHomeFragment target;

  public StoreHouseBillsHomeFragment_ViewBinding(StoreHouseBillsHomeFragment target, View source) {
    this.target = target;

    target.mIvNavigation = Utils.findRequiredViewAsType(source, R.id.iv_navigation, "field 'mIvNavigation'", ImageView.class);
    target.mScaleTb = Utils.findRequiredViewAsType(source, R.id.scale_tb, "field 'mScaleTb'", SlidingTabLayout.class);
    target.mIvSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'mIvSearch'", ImageView.class);
    target.mAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
    target.mUpcomingVp = Utils.findRequiredViewAsType(source, R.id.upcoming_vp, "field 'mUpcomingVp'", ViewPager.class);
  }

  /**
   * Nulls target first, so a second call throws instead of repeating the clearing; no listeners
   * were set, so clearing the five fields is all that is needed.
   */
  @Override
  public void unbind() {
    StoreHouseBillsHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvNavigation = null;
    target.mScaleTb = null;
    target.mIvSearch = null;
    target.mAppBar = null;
    target.mUpcomingVp = null;
  }
}
