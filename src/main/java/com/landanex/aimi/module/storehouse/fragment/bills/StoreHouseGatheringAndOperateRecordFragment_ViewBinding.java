/*
 * Binds and clears the three view fields of StoreHouseGatheringAndOperateRecordFragment. The
 * constructor finds each view by id in source and casts it to the field's type. unbind nulls the
 * fields so the fragment keeps no views after teardown.
 */
package com.landanex.aimi.module.storehouse.fragment.bills;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.landanex.aimi.R;

public class StoreHouseGatheringAndOperateRecordFragment_ViewBinding implements Unbinder {
  private StoreHouseGatheringAndOperateRecordFragment target;

  @UiThread
  public StoreHouseGatheringAndOperateRecordFragment_ViewBinding(
      StoreHouseGatheringAndOperateRecordFragment target, View source) {
    this.target = target;

    // Fails if the id is absent or the view has another type; the quoted string names the field in
    // that error.
    target.mReturnTv = Utils.findRequiredViewAsType(source, R.id.returnTv, "field 'mReturnTv'", ImageView.class);
    target.mScaleTb = Utils.findRequiredViewAsType(source, R.id.scale_tb, "field 'mScaleTb'", SlidingScaleTabLayout.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    StoreHouseGatheringAndOperateRecordFragment target = this.target;
    // A second unbind is rejected, since the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReturnTv = null;
    target.mScaleTb = null;
    target.mVp = null;
  }
}
