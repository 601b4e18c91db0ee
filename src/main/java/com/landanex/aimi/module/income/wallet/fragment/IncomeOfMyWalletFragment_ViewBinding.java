/*
 * Assigns each bound view of IncomeOfMyWalletFragment from the layout by id and clears those
 * fields on unbind. The constructor must run before the fragment's onBindView code uses the views.
 */
package com.landanex.aimi.module.income.wallet.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class IncomeOfMyWalletFragment_ViewBinding implements Unbinder {
  private IncomeOfMyWalletFragment target;

  public IncomeOfMyWalletFragment_ViewBinding(IncomeOfMyWalletFragment target, View source) {
    this.target = target;

    // Each lookup fails when the id is absent or the view has another type, so the layout and
    // field types must agree.
    target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.mReflectBtn = Utils.findRequiredViewAsType(source, R.id.reflect_btn, "field 'mReflectBtn'", TextView.class);
    target.mMoneyDetailBtn = Utils.findRequiredViewAsType(source, R.id.money_detail_btn, "field 'mMoneyDetailBtn'", TextView.class);
    target.mRechargeBtn = Utils.findRequiredViewAsType(source, R.id.recharge_btn, "field 'mRechargeBtn'", TextView.class);
    target.mMoneyCountsTv = Utils.findRequiredViewAsType(source, R.id.money_counts_tv, "field 'mMoneyCountsTv'", TextView.class);
  }

  @Override
  public void unbind() {
    IncomeOfMyWalletFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views from the fragment.
    target.mTitleReturnIv = null;
    target.mTitleContentTv = null;
    target.tvTip = null;
    target.mReflectBtn = null;
    target.mMoneyDetailBtn = null;
    target.mRechargeBtn = null;
    target.mMoneyCountsTv = null;
  }
}
