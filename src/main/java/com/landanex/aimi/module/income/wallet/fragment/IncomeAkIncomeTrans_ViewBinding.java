/*
 * Binds IncomeAkIncomeTrans's title and amount field from the root view, and routes clicks on the
 * transfer view to its no-argument onViewClicked through a debouncing listener. Only that view is
 * kept, so unbind can remove its listener. unbind also clears the fragment's fields and throws
 * IllegalStateException if called again.
 */
package com.landanex.aimi.module.income.wallet.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

import me.dkzwm.widget.fet.MaskNumberEditText;

public class IncomeAkIncomeTrans_ViewBinding implements Unbinder {
  private IncomeAkIncomeTrans target;

  private View tvTransView;

  @UiThread
  public IncomeAkIncomeTrans_ViewBinding(final IncomeAkIncomeTrans target, View source) {
    this.target = target;

    View view;
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    // The amount field must be a MaskNumberEditText in the layout or the lookup fails.
    target.edtTransMoney = Utils.findRequiredViewAsType(source, R.id.edt_trans_money, "field 'edtTransMoney'", MaskNumberEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_trans, "method 'onViewClicked'");
    tvTransView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the fragment's handler takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeAkIncomeTrans target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.edtTransMoney = null;

    tvTransView.setOnClickListener(null);
    tvTransView = null;
  }
}
