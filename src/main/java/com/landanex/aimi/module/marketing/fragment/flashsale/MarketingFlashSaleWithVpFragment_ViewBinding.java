/*
 * Binds the five view fields of MarketingFlashSaleWithVpFragment (title icons, title text, tab
 * strip, pager) to the views with matching IDs in the inflated layout. unbind clears those fields.
 */
package com.landanex.aimi.module.marketing.fragment.flashsale;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.landanex.aimi.R;

public class MarketingFlashSaleWithVpFragment_ViewBinding implements Unbinder {
  private MarketingFlashSaleWithVpFragment target;

  public MarketingFlashSaleWithVpFragment_ViewBinding(MarketingFlashSaleWithVpFragment target, View source) {
    this.target = target;

    // Throws if a view with this ID is missing or is not of the stated class.
    target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
    target.mRecordTb = Utils.findRequiredViewAsType(source, R.id.record_tb, "field 'mRecordTb'", SlidingTabLayout.class);
    target.mRecordVp = Utils.findRequiredViewAsType(source, R.id.record_vp, "field 'mRecordVp'", ViewPager.class);
    target.mTitleRightIv = Utils.findRequiredViewAsType(source, R.id.title_right_iv, "field 'mTitleRightIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    MarketingFlashSaleWithVpFragment target = this.target;
    // Only the first unbind succeeds. target is cleared right away so a second call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleReturnIv = null;
    target.mTitleContentTv = null;
    target.mRecordTb = null;
    target.mRecordVp = null;
    target.mTitleRightIv = null;
  }
}
