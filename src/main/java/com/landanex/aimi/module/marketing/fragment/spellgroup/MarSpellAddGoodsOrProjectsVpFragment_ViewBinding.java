/*
 * Looks up six views in a fragment's inflated layout and stores them in that fragment's fields,
 * then sets those fields back to null on unbind. The constructor has to run with the layout root
 * before the fragment uses any of these fields. After unbind the fields are null again, and the
 * same binding cannot be unbound a second time.
 */
package com.landanex.aimi.module.marketing.fragment.spellgroup;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.landanex.aimi.R;

public class MarSpellAddGoodsOrProjectsVpFragment_ViewBinding implements Unbinder {
  private MarSpellAddGoodsOrProjectsVpFragment target;

  public MarSpellAddGoodsOrProjectsVpFragment_ViewBinding(
      MarSpellAddGoodsOrProjectsVpFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception that names the field if the id is missing from the source
    // view or the view is not of the given class. A layout change therefore fails here, at bind
    // time, rather than as a null reference later.
    target.mIvNavigation = Utils.findRequiredViewAsType(source, R.id.iv_navigation, "field 'mIvNavigation'", ImageView.class);
    target.mScaleTb = Utils.findRequiredViewAsType(source, R.id.scale_tb, "field 'mScaleTb'", SlidingScaleTabLayout.class);
    target.mTitleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'mTitleRl'", RelativeLayout.class);
    target.mStatisticalVp = Utils.findRequiredViewAsType(source, R.id.statistical_vp, "field 'mStatisticalVp'", ViewPager.class);
    target.mCreateFlashSaleBtn = Utils.findRequiredViewAsType(source, R.id.create_flash_sale_btn, "field 'mCreateFlashSaleBtn'", TextView.class);
    target.mPreviewEventBtn = Utils.findRequiredViewAsType(source, R.id.preview_event_btn, "field 'mPreviewEventBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    MarSpellAddGoodsOrProjectsVpFragment target = this.target;
    // The first call sets target to null, so a second call reaches this check and throws; each
    // binding instance can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding views whose layout has been torn down.
    target.mIvNavigation = null;
    target.mScaleTb = null;
    target.mTitleRl = null;
    target.mStatisticalVp = null;
    target.mCreateFlashSaleBtn = null;
    target.mPreviewEventBtn = null;
  }
}
