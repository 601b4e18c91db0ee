/*
 * Binds three views of a bills page layout into the fragment's fields by resource id: a back
 * ImageView, a SlidingScaleTabLayout and a ViewPager. unbind nulls those fields again, so the
 * fragment no longer holds the views.
 */
package com.landanex.aimi.module.appointment.fragment.bills;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.landanex.aimi.R;

public class PreGatheringAndOperateRecordFragment_ViewBinding implements Unbinder {
  private PreGatheringAndOperateRecordFragment target;

  public PreGatheringAndOperateRecordFragment_ViewBinding(
      PreGatheringAndOperateRecordFragment target, View source) {
    this.target = target;

    target.mReturnTv = Utils.findRequiredViewAsType(source, R.id.returnTv, "field 'mReturnTv'", ImageView.class);
    target.mScaleTb = Utils.findRequiredViewAsType(source, R.id.scale_tb, "field 'mScaleTb'", SlidingScaleTabLayout.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PreGatheringAndOperateRecordFragment target = this.target;
    // A second unbind finds target already null and throws, rather than succeeding silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReturnTv = null;
    target.mScaleTb = null;
    target.mVp = null;
  }
}
