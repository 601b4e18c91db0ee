/*
 * Finds the navigation icon, scaling tab strip, app bar and view pager under the root view and
 * assigns them to the matching ReportPreHomeFragment fields. Each lookup fails with the field's
 * name when its id is missing or the view has another type. unbind sets the same four fields back
 * to null.
 */
package com.landanex.aimi.module.report.fragment.pre;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.landanex.aimi.R;

public class ReportPreHomeFragment_ViewBinding implements Unbinder {
  private ReportPreHomeFragment target;

  public ReportPreHomeFragment_ViewBinding(ReportPreHomeFragment target, View source) {
    this.target = target;

    target.mIvNavigation = Utils.findRequiredViewAsType(source, R.id.iv_navigation, "field 'mIvNavigation'", ImageView.class);
    target.mScaleTb = Utils.findRequiredViewAsType(source, R.id.scale_tb, "field 'mScaleTb'", SlidingScaleTabLayout.class);
    target.mAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
    target.mStatisticalVp = Utils.findRequiredViewAsType(source, R.id.statistical_vp, "field 'mStatisticalVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ReportPreHomeFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of silently nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvNavigation = null;
    target.mScaleTb = null;
    target.mAppBar = null;
    target.mStatisticalVp = null;
  }
}
