/*
 * Fills the activity detail fragment's header text views, tab strip, pager and app bar from an
 * inflated layout, and clears them again on unbind. Every lookup is required, so the constructor
 * throws if the layout lacks any id. No click listeners are attached, so unbind only nulls fields.
 */
package com.landanex.aimi.module.marketing.fragment.box.group.club;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.landanex.aimi.R;

/**
 * 盲盒俱乐部 活动详情
 */
public class MarBoxClubEventDetailVpFragment_ViewBinding implements Unbinder {
  private MarBoxClubEventDetailVpFragment target;

  public MarBoxClubEventDetailVpFragment_ViewBinding(MarBoxClubEventDetailVpFragment target,
      View source) {
    this.target = target;

    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
  }

  @Override
  public void unbind() {
    MarBoxClubEventDetailVpFragment target = this.target;
    // After the first unbind the target is null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views of a layout it no longer uses.
    target.tvReturn = null;
    target.tvTitle = null;
    target.tvStatus = null;
    target.tvTime = null;
    target.tab = null;
    target.vp = null;
    target.appBar = null;
  }
}
