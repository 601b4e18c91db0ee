/*
 * Binds the six views of the consumption treasure screen for ButterKnife, copying them by id from
 * a root view onto the activity's fields, and clears them all again in unbind. It attaches no
 * listeners; the activity sets its own.
 */
package com.landanex.aimi.module.sale.activity.asw;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleTreasureActivity_ViewBinding implements Unbinder {
  private SaleTreasureActivity target;

  @UiThread
  public SaleTreasureActivity_ViewBinding(SaleTreasureActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaleTreasureActivity_ViewBinding(SaleTreasureActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if an id is missing from the layout or its view has another
    // type, and names the field in the message.
    target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
    target.mCanTreasureTv = Utils.findRequiredViewAsType(source, R.id.can_treasure_tv, "field 'mCanTreasureTv'", TextView.class);
    target.mWaitTreasureTv = Utils.findRequiredViewAsType(source, R.id.wait_treasure_tv, "field 'mWaitTreasureTv'", TextView.class);
    target.mTreasureExchangeBtn = Utils.findRequiredViewAsType(source, R.id.treasure_exchange_btn, "field 'mTreasureExchangeBtn'", TextView.class);
    target.mTreasureDetailBtn = Utils.findRequiredViewAsType(source, R.id.treasure_detail_btn, "field 'mTreasureDetailBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleTreasureActivity target = this.target;
    // Calling unbind a second time throws.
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
