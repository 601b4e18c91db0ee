/*
 * Binds the seven views of the my-vouchers fragment. The constructor looks each id up in the
 * source layout and stores it in the matching fragment field, and unbind sets every one of those
 * fields back to null. No click listeners are attached here; the fragment wires its own buttons in
 * initListener.
 */
package com.landanex.aimi.module.income.vouchers.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class IncomeOfMyVouchersFragment_ViewBinding implements Unbinder {
  private IncomeOfMyVouchersFragment target;

  @UiThread
  public IncomeOfMyVouchersFragment_ViewBinding(IncomeOfMyVouchersFragment target, View source) {
    this.target = target;

    // Each lookup fails during construction if the id is missing from the layout or the view is
    // not of the given class, and the quoted field name appears in that error.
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
    IncomeOfMyVouchersFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so unbind works once and a second call throws at the
    // check above.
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
