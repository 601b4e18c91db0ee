/*
 * Fills the five view fields of the statistics home fragment from its layout root and clears them
 * in unbind; no listeners are attached here. A missing id or a view of the wrong type throws
 * IllegalStateException in the constructor. unbind clears target first, so a second call throws
 * instead of running again.
 */
package com.landanex.aimi.module.warehouse.report.fragment.statistical;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.landanex.aimi.R;

public class ReportStatisticalHomeFragment_ViewBinding implements Unbinder {
  private ReportStatisticalHomeFragment target;

  public ReportStatisticalHomeFragment_ViewBinding(ReportStatisticalHomeFragment target,
      View source) {
    this.target = target;

    // Direct assignment works because the fragment declares these fields without an access
    // modifier and both classes share a package.
    target.mIvNavigation = Utils.findRequiredViewAsType(source, R.id.iv_navigation, "field 'mIvNavigation'", ImageView.class);
    target.mScaleTb = Utils.findRequiredViewAsType(source, R.id.scale_tb, "field 'mScaleTb'", SlidingScaleTabLayout.class);
    target.mIvSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'mIvSearch'", ImageView.class);
    target.mStatisticalVp = Utils.findRequiredViewAsType(source, R.id.statistical_vp, "field 'mStatisticalVp'", ViewPager.class);
    target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
  }

  @Override
  public void unbind() {
    ReportStatisticalHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After nulling, the fragment holds no references into the released view tree.
    target.mIvNavigation = null;
    target.mScaleTb = null;
    target.mIvSearch = null;
    target.mStatisticalVp = null;
    target.app_bar = null;
  }
}
