/*
 * Binds `IncomeVouchersQuotaFragment`'s annotated fields for ButterKnife. The constructor looks up
 * each id in the inflated layout and assigns the typed view to the matching fragment field.
 * `unbind` clears them again and may only be called once. The fragment's `bindView` call in
 * `onBindView` is what makes these fields usable.
 */
package com.landanex.aimi.module.income.vouchers.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class IncomeVouchersQuotaFragment_ViewBinding implements Unbinder {
  private IncomeVouchersQuotaFragment target;

  public IncomeVouchersQuotaFragment_ViewBinding(IncomeVouchersQuotaFragment target, View source) {
    this.target = target;

    // `findRequiredViewAsType` throws when the id is missing or the view has another type; the
    // quoted field name goes into that error message.
    target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
    target.mVouchersCountsTv = Utils.findRequiredViewAsType(source, R.id.vouchers_counts_tv, "field 'mVouchersCountsTv'", TextView.class);
    target.mVouchersExchangeBtn = Utils.findRequiredViewAsType(source, R.id.vouchers_exchange_btn, "field 'mVouchersExchangeBtn'", TextView.class);
    target.mVouchersDetailBtn = Utils.findRequiredViewAsType(source, R.id.vouchers_detail_btn, "field 'mVouchersDetailBtn'", TextView.class);
    target.mVouchersOfInvestCountsTv = Utils.findRequiredViewAsType(source, R.id.vouchers_of_invest_counts_tv, "field 'mVouchersOfInvestCountsTv'", TextView.class);
    target.mVouchersOfInvestDetailBtn = Utils.findRequiredViewAsType(source, R.id.vouchers_of_invest_detail_btn, "field 'mVouchersOfInvestDetailBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    IncomeVouchersQuotaFragment target = this.target;
    // A second `unbind` call fails here, because `target` is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // `target` is cleared before the fields are nulled, so a failure partway cannot leave the
    // binder looking still bound.
    this.target = null;

    target.mTitleReturnIv = null;
    target.mTitleContentTv = null;
    target.mVouchersCountsTv = null;
    target.mVouchersExchangeBtn = null;
    target.mVouchersDetailBtn = null;
    target.mVouchersOfInvestCountsTv = null;
    target.mVouchersOfInvestDetailBtn = null;
  }
}
