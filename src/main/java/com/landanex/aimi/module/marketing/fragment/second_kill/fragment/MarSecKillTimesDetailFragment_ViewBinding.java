/*
 * Binds the eight text views of MarSecKillTimesDetailFragment by resource id using ButterKnife's
 * findRequiredViewAsType, which fails with the quoted field name if an id is missing or the view
 * has the wrong type. unbind sets the same eight fields to null so the fragment no longer holds
 * the views.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MarSecKillTimesDetailFragment_ViewBinding implements Unbinder {
  private MarSecKillTimesDetailFragment target;

  public MarSecKillTimesDetailFragment_ViewBinding(MarSecKillTimesDetailFragment target,
      View source) {
    this.target = target;

    target.mTvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'mTvReturn'", TextView.class);
    target.mTvFlow = Utils.findRequiredViewAsType(source, R.id.tv_flow, "field 'mTvFlow'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvShop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'mTvShop'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'mTvOrderNo'", TextView.class);
    target.mTvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'mTvRemark'", TextView.class);
  }

  @Override
  public void unbind() {
    MarSecKillTimesDetailFragment target = this.target;
    // The target is cleared on the first unbind, so calling it twice throws rather than clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvReturn = null;
    target.mTvFlow = null;
    target.mTvCount = null;
    target.mTvTime = null;
    target.mTvShop = null;
    target.mTvName = null;
    target.mTvOrderNo = null;
    target.mTvRemark = null;
  }
}
