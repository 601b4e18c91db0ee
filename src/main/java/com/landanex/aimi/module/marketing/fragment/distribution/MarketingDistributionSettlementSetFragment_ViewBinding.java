/*
 * Connects MarketingDistributionSettlementSetFragment to its layout: the constructor finds the
 * title views, both checkboxes and both day fields by id and stores them in the fragment, and it
 * sends save button clicks to onViewClick; unbind reverses this.
 */
package com.landanex.aimi.module.marketing.fragment.distribution;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

import me.dkzwm.widget.fet.FormattedEditText;

public class MarketingDistributionSettlementSetFragment_ViewBinding implements Unbinder {
  private MarketingDistributionSettlementSetFragment target;

  /**
   * The save button has no field in the fragment, so this reference is what unbind uses to remove
   * its listener.
   */
  private View saveSetBtnView;

  public MarketingDistributionSettlementSetFragment_ViewBinding(
      MarketingDistributionSettlementSetFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing from the layout or the view has another type.
    target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
    target.mSettlementCb = Utils.findRequiredViewAsType(source, R.id.settlement_cb, "field 'mSettlementCb'", CheckBox.class);
    target.mSettlementEt = Utils.findRequiredViewAsType(source, R.id.settlement_et, "field 'mSettlementEt'", FormattedEditText.class);
    target.mWithdrawalCb = Utils.findRequiredViewAsType(source, R.id.withdrawal_cb, "field 'mWithdrawalCb'", CheckBox.class);
    target.mWithdrawalEt = Utils.findRequiredViewAsType(source, R.id.withdrawal_et, "field 'mWithdrawalEt'", FormattedEditText.class);
    view = Utils.findRequiredView(source, R.id.save_set_btn, "method 'onViewClick'");
    saveSetBtnView = view;
    // Debounced, so a quick second tap is dropped instead of sending a second save.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MarketingDistributionSettlementSetFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleReturnIv = null;
    target.mTitleContentTv = null;
    target.mSettlementCb = null;
    target.mSettlementEt = null;
    target.mWithdrawalCb = null;
    target.mWithdrawalEt = null;

    saveSetBtnView.setOnClickListener(null);
    saveSetBtnView = null;
  }
}
