/*
 * Binds each view field of MarBoxOrderHomeWithVpFragment to the view of matching id inside the
 * given root, and clears those fields again on unbind. The constructor does all the lookups. A
 * missing view or one of the wrong class makes Utils.findRequiredViewAsType throw, and its message
 * names the field. A second unbind fails, because the first one drops the target reference.
 */
package com.landanex.aimi.module.marketing.fragment.box.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.landanex.aimi.R;
import com.landanex.aimi.module.common.widget.ClearEditText;

public class MarBoxOrderHomeWithVpFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment whose fields are filled; it is null once unbind has run.
   */
  private MarBoxOrderHomeWithVpFragment target;

  /**
   * Must run on the UI thread, with source being the inflated root that contains every id listed
   * below.
   */
  @UiThread
  public MarBoxOrderHomeWithVpFragment_ViewBinding(MarBoxOrderHomeWithVpFragment target,
      View source) {
    this.target = target;

    // Each lookup casts to the field's declared type, so the layout's widget classes must match
    // these fields.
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
    target.mPubSearchTypeIv = Utils.findRequiredViewAsType(source, R.id.pub_search_type_iv, "field 'mPubSearchTypeIv'", ImageView.class);
    target.mPubSearchTypeRl = Utils.findRequiredViewAsType(source, R.id.pub_search_type_rl, "field 'mPubSearchTypeRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarBoxOrderHomeWithVpFragment target = this.target;
    // Guards against a double unbind: after the first call target is null, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a failure while clearing still leaves this
    // binding marked as unbound.
    this.target = null;

    // Nulling each field lets the fragment drop its views when the view hierarchy is destroyed.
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
    target.mPubSearchTypeIv = null;
    target.mPubSearchTypeRl = null;
  }
}
