/*
 * Fills the view fields of the two-page fragment from its inflated root and releases them again.
 * The constructor looks up eleven views by id and throws IllegalStateException with the field
 * description if an id is missing or the view has another type. No click listeners are attached
 * here, because the fragment sets its own in initListener, so unbind only has to null the fields.
 * Bind once per root and unbind once.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.landanex.aimi.R;
import com.landanex.aimi.module.common.widget.ClearEditText;

public class MarSecKillGroupAndVipWithVpFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; null afterwards marks the binding released.
   */
  private MarSecKillGroupAndVipWithVpFragment target;

  public MarSecKillGroupAndVipWithVpFragment_ViewBinding(
      MarSecKillGroupAndVipWithVpFragment target, View source) {
    this.target = target;

    target.mIvNavigation = Utils.findRequiredViewAsType(source, R.id.iv_navigation, "field 'mIvNavigation'", ImageView.class);
    target.mScaleTb = Utils.findRequiredViewAsType(source, R.id.scale_tb, "field 'mScaleTb'", SlidingScaleTabLayout.class);
    target.mStatisticalVp = Utils.findRequiredViewAsType(source, R.id.statistical_vp, "field 'mStatisticalVp'", ViewPager.class);
    target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
    target.mFloatButton = Utils.findRequiredViewAsType(source, R.id.float_button, "field 'mFloatButton'", FloatingActionButton.class);
    target.mAddGroupBtn = Utils.findRequiredViewAsType(source, R.id.add_group_btn, "field 'mAddGroupBtn'", ImageView.class);
    target.mSearchBtn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'mSearchBtn'", ImageView.class);
    target.mTitleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'mTitleRl'", RelativeLayout.class);
    target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'mSearchEt'", ClearEditText.class);
    target.mCancelBtn = Utils.findRequiredViewAsType(source, R.id.cancel_btn, "field 'mCancelBtn'", TextView.class);
    target.mTopSearchLl = Utils.findRequiredViewAsType(source, R.id.top_search_ll, "field 'mTopSearchLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MarSecKillGroupAndVipWithVpFragment target = this.target;
    // A second unbind finds the target already null and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view hierarchy; code touching
    // these fields after unbind will find null.
    target.mIvNavigation = null;
    target.mScaleTb = null;
    target.mStatisticalVp = null;
    target.app_bar = null;
    target.mFloatButton = null;
    target.mAddGroupBtn = null;
    target.mSearchBtn = null;
    target.mTitleRl = null;
    target.mSearchEt = null;
    target.mCancelBtn = null;
    target.mTopSearchLl = null;
  }
}
