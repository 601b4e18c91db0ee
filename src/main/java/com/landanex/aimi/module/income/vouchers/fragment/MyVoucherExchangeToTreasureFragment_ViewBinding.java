/*
 * Binds `MyVoucherExchangeToTreasureFragment`'s annotated views for ButterKnife. It also wires the
 * exchange button to the fragment's `onViewClicked` through a debouncing listener. The constructor
 * keeps that button in `exchangeBtnView`, so `unbind` can detach the listener as well as null the
 * fields. Like the other binder, it can be unbound only once.
 */
package com.landanex.aimi.module.income.vouchers.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.landanex.aimi.module.common.widget.ClearEditText;
import com.landanex.aimi.shared.widget.AutoLinefeedLayout;

public class MyVoucherExchangeToTreasureFragment_ViewBinding implements Unbinder {
  private MyVoucherExchangeToTreasureFragment target;

  /**
   * Kept only so `unbind` can remove the click listener it installed.
   */
  private View exchangeBtnView;

  public MyVoucherExchangeToTreasureFragment_ViewBinding(
      final MyVoucherExchangeToTreasureFragment target, View source) {
    this.target = target;

    View view;
    target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
    target.mExchangeCountsEt = Utils.findRequiredViewAsType(source, R.id.exchange_counts_et, "field 'mExchangeCountsEt'", ClearEditText.class);
    target.mAutoLineLayout = Utils.findRequiredViewAsType(source, R.id.auto_line_layout, "field 'mAutoLineLayout'", AutoLinefeedLayout.class);
    target.mServiceChargeTv = Utils.findRequiredViewAsType(source, R.id.service_charge_tv, "field 'mServiceChargeTv'", TextView.class);
    // Looked up untyped first because the same view is both assigned to a field and given the
    // click listener.
    view = Utils.findRequiredView(source, R.id.exchange_btn, "field 'mExchangeBtn' and method 'onViewClicked'");
    target.mExchangeBtn = Utils.castView(view, R.id.exchange_btn, "field 'mExchangeBtn'", TextView.class);
    exchangeBtnView = view;
    // ButterKnife's `DebouncingOnClickListener` drops repeated taps that arrive before the current
    // click has been processed, limiting duplicate exchange requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyVoucherExchangeToTreasureFragment target = this.target;
    // Calling `unbind` twice throws, since `target` is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleReturnIv = null;
    target.mTitleContentTv = null;
    target.mExchangeCountsEt = null;
    target.mAutoLineLayout = null;
    target.mServiceChargeTv = null;
    target.mExchangeBtn = null;

    // Removing the listener stops the button from holding a path back to the fragment after
    // unbinding.
    exchangeBtnView.setOnClickListener(null);
    exchangeBtnView = null;
  }
}
