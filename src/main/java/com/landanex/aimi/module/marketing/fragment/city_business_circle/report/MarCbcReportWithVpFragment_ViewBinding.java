/*
 * Looks up six views by resource id inside a fragment's root view and stores them in the
 * fragment's fields, then clears those fields on unbind. The constructor must run before the
 * fragment uses any of these views, and unbind may succeed only once, since it nulls the stored
 * target.
 */
package com.landanex.aimi.module.marketing.fragment.city_business_circle.report;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.landanex.aimi.R;

public class MarCbcReportWithVpFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private MarCbcReportWithVpFragment target;

  public MarCbcReportWithVpFragment_ViewBinding(MarCbcReportWithVpFragment target, View source) {
    this.target = target;

    // Throws if the id is absent from source or the view is not the given class, naming the quoted
    // field in the error.
    target.mIvNavigation = Utils.findRequiredViewAsType(source, R.id.iv_navigation, "field 'mIvNavigation'", ImageView.class);
    target.mScaleTb = Utils.findRequiredViewAsType(source, R.id.scale_tb, "field 'mScaleTb'", SlidingScaleTabLayout.class);
    target.mStatisticalVp = Utils.findRequiredViewAsType(source, R.id.statistical_vp, "field 'mStatisticalVp'", ViewPager.class);
    target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
    target.mFloatButton = Utils.findRequiredViewAsType(source, R.id.float_button, "field 'mFloatButton'", FloatingActionButton.class);
    target.mAddGroupBtn = Utils.findRequiredViewAsType(source, R.id.add_group_btn, "field 'mAddGroupBtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    MarCbcReportWithVpFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the fragment outlive its views without keeping them in
    // memory.
    target.mIvNavigation = null;
    target.mScaleTb = null;
    target.mStatisticalVp = null;
    target.app_bar = null;
    target.mFloatButton = null;
    target.mAddGroupBtn = null;
  }
}
