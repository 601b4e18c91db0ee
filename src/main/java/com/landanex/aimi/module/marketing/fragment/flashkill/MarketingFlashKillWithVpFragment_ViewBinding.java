/*
 * Wires the flash-sale tab screen's title views, tab strip and pager. The constructor finds each
 * view by id in the source view, checks its type and stores it in the fragment's field. unbind
 * nulls those fields and fails if called twice. The ids and types must match the @BindView
 * declarations, because initAdapter and initListener use these fields directly.
 */
package com.landanex.aimi.module.marketing.fragment.flashkill;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.landanex.aimi.R;

public class MarketingFlashKillWithVpFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; this is what the repeated-call check looks at.
   */
  private MarketingFlashKillWithVpFragment target;

  public MarketingFlashKillWithVpFragment_ViewBinding(MarketingFlashKillWithVpFragment target,
      View source) {
    this.target = target;

    target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
    target.mRecordTb = Utils.findRequiredViewAsType(source, R.id.record_tb, "field 'mRecordTb'", SlidingTabLayout.class);
    target.mRecordVp = Utils.findRequiredViewAsType(source, R.id.record_vp, "field 'mRecordVp'", ViewPager.class);
    target.mTitleRightIv = Utils.findRequiredViewAsType(source, R.id.title_right_iv, "field 'mTitleRightIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    MarketingFlashKillWithVpFragment target = this.target;
    // Throws IllegalStateException on a second unbind call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleReturnIv = null;
    target.mTitleContentTv = null;
    target.mRecordTb = null;
    target.mRecordVp = null;
    target.mTitleRightIv = null;
  }
}
