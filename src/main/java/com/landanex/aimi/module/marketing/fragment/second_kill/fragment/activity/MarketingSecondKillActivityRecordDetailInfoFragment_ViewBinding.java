/*
 * Binds the seven views of MarketingSecondKillActivityRecordDetailInfoFragment into its fields by
 * id when constructed, and clears them in unbind. findRequiredViewAsType throws when an id is
 * absent or the view has another type, and names the field in its message.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.fragment.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MarketingSecondKillActivityRecordDetailInfoFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; a null value means the bindings are already
   * cleared.
   */
  private MarketingSecondKillActivityRecordDetailInfoFragment target;

  public MarketingSecondKillActivityRecordDetailInfoFragment_ViewBinding(
      MarketingSecondKillActivityRecordDetailInfoFragment target, View source) {
    this.target = target;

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
    MarketingSecondKillActivityRecordDetailInfoFragment target = this.target;
    // The target is cleared first, so only the first unbind call reaches the fields and any later
    // call throws.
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
