/*
 * Looks up ten views of SaleVipWalletActivity in a view tree and assigns them to its fields, then
 * clears those fields again on unbind. Binding happens once, in the constructor, and unbind may
 * succeed only once after it.
 */
package com.landanex.aimi.module.sale.activity.asw;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleVipWalletActivity_ViewBinding implements Unbinder {
  private SaleVipWalletActivity target;

  /**
   * The window's decor view is the search root, so the activity's content view must already be set
   * before this constructor runs, or the lookups below find nothing.
   */
  public SaleVipWalletActivity_ViewBinding(SaleVipWalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SaleVipWalletActivity_ViewBinding(SaleVipWalletActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the field from the quoted text, if the id
    // is absent from the tree or the view found is not of the given class.
    target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
    target.mReflectBtn = Utils.findRequiredViewAsType(source, R.id.reflect_btn, "field 'mReflectBtn'", TextView.class);
    target.mMoneyDetailBtn = Utils.findRequiredViewAsType(source, R.id.money_detail_btn, "field 'mMoneyDetailBtn'", TextView.class);
    target.mRechargeBtn = Utils.findRequiredViewAsType(source, R.id.recharge_btn, "field 'mRechargeBtn'", TextView.class);
    target.mMoneyCountsTv = Utils.findRequiredViewAsType(source, R.id.money_counts_tv, "field 'mMoneyCountsTv'", TextView.class);
    target.tvSurplusTotal = Utils.findRequiredViewAsType(source, R.id.tv_surplus_total, "field 'tvSurplusTotal'", TextView.class);
    target.tvCashTotal = Utils.findRequiredViewAsType(source, R.id.tv_cash_total, "field 'tvCashTotal'", TextView.class);
    target.cvSigninBalance = Utils.findRequiredViewAsType(source, R.id.cv_signin_balance, "field 'cvSigninBalance'", CardView.class);
    target.tvSigninDetail = Utils.findRequiredViewAsType(source, R.id.tv_signin_detail, "field 'tvSigninDetail'", TextView.class);
  }

  @Override
  public void unbind() {
    SaleVipWalletActivity target = this.target;
    // A second unbind call fails this check because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleReturnIv = null;
    target.mTitleContentTv = null;
    target.mReflectBtn = null;
    target.mMoneyDetailBtn = null;
    target.mRechargeBtn = null;
    target.mMoneyCountsTv = null;
    target.tvSurplusTotal = null;
    target.tvCashTotal = null;
    target.cvSigninBalance = null;
    target.tvSigninDetail = null;
  }
}
