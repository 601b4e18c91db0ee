/*
 * Fills the seven view fields of ReportPurchaseHomeFragment by id from the given root view and
 * clears all of them again in unbind.
 */
package com.landanex.aimi.module.warehouse.report.fragment.purchase;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.landanex.aimi.R;

public class ReportPurchaseHomeFragment_ViewBinding implements Unbinder {
  private ReportPurchaseHomeFragment target;

  @UiThread
  public ReportPurchaseHomeFragment_ViewBinding(ReportPurchaseHomeFragment target, View source) {
    this.target = target;

    // Each required lookup throws if its id is missing from the layout or, for typed lookups, if
    // the view has another class. A layout edit that drops an id therefore fails as soon as
    // binding runs.
    target.mIvNavigation = Utils.findRequiredViewAsType(source, R.id.iv_navigation, "field 'mIvNavigation'", ImageView.class);
    target.mScaleTb = Utils.findRequiredViewAsType(source, R.id.scale_tb, "field 'mScaleTb'", SlidingScaleTabLayout.class);
    target.mStatisticalVp = Utils.findRequiredViewAsType(source, R.id.statistical_vp, "field 'mStatisticalVp'", ViewPager.class);
    target.mIvSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'mIvSearch'", ImageView.class);
    target.mLlTop4 = Utils.findRequiredViewAsType(source, R.id.ll_top_4, "field 'mLlTop4'", RelativeLayout.class);
    // mLine is declared as a plain View, so it is looked up without a type check.
    target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
    target.mAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportPurchaseHomeFragment target = this.target;
    // Clearing target before the fields makes a repeat unbind throw rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvNavigation = null;
    target.mScaleTb = null;
    target.mStatisticalVp = null;
    target.mIvSearch = null;
    target.mLlTop4 = null;
    target.mLine = null;
    target.mAppBar = null;
  }
}
