/*
 * Attaches MarSpreadlWithVpFragment's five view fields to their views in the given layout and
 * clears them again. No click listeners are set here.
 */
package com.landanex.aimi.module.marketing.fragment.spread;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.landanex.aimi.R;

public class MarSpreadlWithVpFragment_ViewBinding implements Unbinder {
  private MarSpreadlWithVpFragment target;

  /**
   * Each lookup is required, so a layout missing any of the five ids fails here.
   */
  public MarSpreadlWithVpFragment_ViewBinding(MarSpreadlWithVpFragment target, View source) {
    this.target = target;

    target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
    target.mRecordTb = Utils.findRequiredViewAsType(source, R.id.record_tb, "field 'mRecordTb'", SlidingTabLayout.class);
    target.mRecordVp = Utils.findRequiredViewAsType(source, R.id.record_vp, "field 'mRecordVp'", ViewPager.class);
    target.mTitleRightIv = Utils.findRequiredViewAsType(source, R.id.title_right_iv, "field 'mTitleRightIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    MarSpreadlWithVpFragment target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleReturnIv = null;
    target.mTitleContentTv = null;
    target.mRecordTb = null;
    target.mRecordVp = null;
    target.mTitleRightIv = null;
  }
}
