/*
 * Connects GatheringAndOperateRecordFragment's back button, tab layout and pager to their view ids
 * under the root view. unbind nulls them and the fragment reference, and a second call throws.
 */
package com.landanex.aimi.module.warehouse.fragment.bills;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.landanex.aimi.R;

public class GatheringAndOperateRecordFragment_ViewBinding implements Unbinder {
  private GatheringAndOperateRecordFragment target;

  public GatheringAndOperateRecordFragment_ViewBinding(GatheringAndOperateRecordFragment target,
      View source) {
    this.target = target;

    // A missing id or a wrong view type fails here with the quoted field description.
    target.mReturnTv = Utils.findRequiredViewAsType(source, R.id.returnTv, "field 'mReturnTv'", ImageView.class);
    target.mScaleTb = Utils.findRequiredViewAsType(source, R.id.scale_tb, "field 'mScaleTb'", SlidingScaleTabLayout.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    GatheringAndOperateRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReturnTv = null;
    target.mScaleTb = null;
    target.mVp = null;
  }
}
