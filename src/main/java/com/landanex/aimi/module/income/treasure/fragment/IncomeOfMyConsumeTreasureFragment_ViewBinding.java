/*
 * Connects the fragment's six view fields to views found by id in its root layout, and clears them
 * again. The constructor must run after the layout exists, and unbind may be called only once per
 * binding.
 */
package com.landanex.aimi.module.income.treasure.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class IncomeOfMyConsumeTreasureFragment_ViewBinding implements Unbinder {
  private IncomeOfMyConsumeTreasureFragment target;

  /**
   * Looks up each id in source and casts the view to the field's type; the string names the field
   * for error text.
   */
  public IncomeOfMyConsumeTreasureFragment_ViewBinding(IncomeOfMyConsumeTreasureFragment target,
      View source) {
    this.target = target;

    target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
    target.mCanTreasureTv = Utils.findRequiredViewAsType(source, R.id.can_treasure_tv, "field 'mCanTreasureTv'", TextView.class);
    target.mWaitTreasureTv = Utils.findRequiredViewAsType(source, R.id.wait_treasure_tv, "field 'mWaitTreasureTv'", TextView.class);
    target.mTreasureExchangeBtn = Utils.findRequiredViewAsType(source, R.id.treasure_exchange_btn, "field 'mTreasureExchangeBtn'", TextView.class);
    target.mTreasureDetailBtn = Utils.findRequiredViewAsType(source, R.id.treasure_detail_btn, "field 'mTreasureDetailBtn'", TextView.class);
  }

  /**
   * Drops the target before clearing its fields, so a second call reaches the check and throws
   * instead of clearing twice.
   */
  @Override
  public void unbind() {
    IncomeOfMyConsumeTreasureFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleReturnIv = null;
    target.mTitleContentTv = null;
    target.mCanTreasureTv = null;
    target.mWaitTreasureTv = null;
    target.mTreasureExchangeBtn = null;
    target.mTreasureDetailBtn = null;
  }
}
