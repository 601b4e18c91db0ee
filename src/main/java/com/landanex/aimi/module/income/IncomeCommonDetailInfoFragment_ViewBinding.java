/*
 * Connects the fragment's eight TextView fields to views in its inflated layout and clears them
 * again. The constructor looks up each id in the source view and casts it to TextView. unbind
 * nulls the same fields, so the fragment holds no view references after it runs.
 */
package com.landanex.aimi.module.income;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class IncomeCommonDetailInfoFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as already cleared.
   */
  private IncomeCommonDetailInfoFragment target;

  @UiThread
  public IncomeCommonDetailInfoFragment_ViewBinding(IncomeCommonDetailInfoFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws rather than returning null when the id is absent or the view
    // has the wrong type, and names the quoted field in the message.
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvOdd = Utils.findRequiredViewAsType(source, R.id.tv_odd, "field 'tvOdd'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeCommonDetailInfoFragment target = this.target;
    // A second unbind call fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the state check above sees the
    // cleared state on any later call.
    this.target = null;

    target.tvReturn = null;
    target.tvName = null;
    target.tvMoney = null;
    target.tvType = null;
    target.tvTime = null;
    target.tvOdd = null;
    target.tvBalance = null;
    target.tvRemark = null;
  }
}
