/*
 * Connects the seven TextView fields of MarBoxEventRecordDetailInfoFragment to views in the
 * inflated layout, and clears them again. The constructor looks up each id in source and assigns
 * the cast view. unbind nulls the same fields and drops the target, so the fragment's views are
 * not held after teardown.
 */
package com.landanex.aimi.module.marketing.fragment.box.group.events;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MarBoxEventRecordDetailInfoFragment_ViewBinding implements Unbinder {
  private MarBoxEventRecordDetailInfoFragment target;

  public MarBoxEventRecordDetailInfoFragment_ViewBinding(MarBoxEventRecordDetailInfoFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a TextView. The quoted
    // field name is used in that error message.
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvYunshop = Utils.findRequiredViewAsType(source, R.id.tv_yunshop, "field 'tvYunshop'", TextView.class);
    target.tvClub = Utils.findRequiredViewAsType(source, R.id.tv_club, "field 'tvClub'", TextView.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
  }

  @Override
  public void unbind() {
    MarBoxEventRecordDetailInfoFragment target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.tvMoney = null;
    target.tvTime = null;
    target.tvYunshop = null;
    target.tvClub = null;
    target.tvBuy = null;
    target.tvNo = null;
  }
}
