/*
 * Binds the five views annotated on ReportMainWithVpFragment by id from the inflated layout, and
 * clears them again on unbind.
 */
package com.landanex.aimi.module.report.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.landanex.aimi.R;

public class ReportMainWithVpFragment_ViewBinding implements Unbinder {
  private ReportMainWithVpFragment target;

  /**
   * Each lookup requires the id to exist with the given type; otherwise Butter Knife's Utils
   * throws, naming the field in the message.
   */
  public ReportMainWithVpFragment_ViewBinding(ReportMainWithVpFragment target, View source) {
    this.target = target;

    target.mMainVp = Utils.findRequiredViewAsType(source, R.id.main_vp, "field 'mMainVp'", ViewPager.class);
    target.mMainTl = Utils.findRequiredViewAsType(source, R.id.main_tl, "field 'mMainTl'", CommonTabLayout.class);
    target.mTopRl = Utils.findRequiredViewAsType(source, R.id.top_rl, "field 'mTopRl'", RelativeLayout.class);
    target.mIvNavigation = Utils.findRequiredViewAsType(source, R.id.iv_navigation, "field 'mIvNavigation'", ImageView.class);
    target.mNoPermissionTip = Utils.findRequiredViewAsType(source, R.id.no_permission_tip, "field 'mNoPermissionTip'", TextView.class);
  }

  @Override
  public void unbind() {
    ReportMainWithVpFragment target = this.target;
    // unbind works only once: the target reference is dropped first, so a second call throws
    // IllegalStateException. Afterwards the fragment's view fields are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMainVp = null;
    target.mMainTl = null;
    target.mTopRl = null;
    target.mIvNavigation = null;
    target.mNoPermissionTip = null;
  }
}
