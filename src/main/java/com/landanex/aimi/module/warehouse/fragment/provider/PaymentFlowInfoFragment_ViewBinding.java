/*
 * Fills the eight @BindView text fields of PaymentFlowInfoFragment from the inflated layout and
 * nulls them again in unbind. No listeners are set, so unbind has nothing to detach.
 */
package com.landanex.aimi.module.warehouse.fragment.provider;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class PaymentFlowInfoFragment_ViewBinding implements Unbinder {
  private PaymentFlowInfoFragment target;

  public PaymentFlowInfoFragment_ViewBinding(PaymentFlowInfoFragment target, View source) {
    this.target = target;

    // Each lookup throws at once if its id is missing from the layout or the view is not a
    // TextView.
    target.returnTv = Utils.findRequiredViewAsType(source, R.id.returnTv, "field 'returnTv'", TextView.class);
    target.tv_operate = Utils.findRequiredViewAsType(source, R.id.tv_operate, "field 'tv_operate'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_payid = Utils.findRequiredViewAsType(source, R.id.tv_payid, "field 'tv_payid'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_odno = Utils.findRequiredViewAsType(source, R.id.tv_odno, "field 'tv_odno'", TextView.class);
    target.tv_remarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tv_remarks'", TextView.class);
  }

  /**
   * A second call throws IllegalStateException because target is already null.
   */
  @Override
  public void unbind() {
    PaymentFlowInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnTv = null;
    target.tv_operate = null;
    target.tv_money = null;
    target.tv_time = null;
    target.tv_payid = null;
    target.tv_name = null;
    target.tv_odno = null;
    target.tv_remarks = null;
  }
}
