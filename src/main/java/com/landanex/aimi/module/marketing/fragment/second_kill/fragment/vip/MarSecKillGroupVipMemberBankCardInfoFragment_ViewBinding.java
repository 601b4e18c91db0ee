/*
 * Binds the seven text views of the bank card detail fragment by id, throwing if any id is
 * missing, and nulls them all on unbind, where a second call throws.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.fragment.vip;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MarSecKillGroupVipMemberBankCardInfoFragment_ViewBinding implements Unbinder {
  private MarSecKillGroupVipMemberBankCardInfoFragment target;

  /**
   * Every lookup uses the same source root, and findRequiredViewAsType also throws if the found
   * view is not a TextView.
   */
  public MarSecKillGroupVipMemberBankCardInfoFragment_ViewBinding(
      MarSecKillGroupVipMemberBankCardInfoFragment target, View source) {
    this.target = target;

    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
    target.tvIdcard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tvIdcard'", TextView.class);
    target.tvUse = Utils.findRequiredViewAsType(source, R.id.tv_use, "field 'tvUse'", TextView.class);
    target.tvDefault = Utils.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying target into a local before clearing the field lets the method both reject repeat
    // calls and still null the fragment's fields.
    MarSecKillGroupVipMemberBankCardInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.tvName = null;
    target.tvNumber = null;
    target.tvBank = null;
    target.tvIdcard = null;
    target.tvUse = null;
    target.tvDefault = null;
  }
}
