/*
 * Binds IncomeAkIncomeMainFragment's views. The three TextView fields are looked up in the given
 * root view. The transfer and detail views get click listeners that both forward to onViewClicked,
 * which tells them apart by view id. Those two views are kept so unbind can detach their
 * listeners, and a second call to unbind throws IllegalStateException.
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

public class IncomeAkIncomeMainFragment_ViewBinding implements Unbinder {
  private IncomeAkIncomeMainFragment target;

  private View tvTransView;

  private View tvDetailView;

  @UiThread
  public IncomeAkIncomeMainFragment_ViewBinding(final IncomeAkIncomeMainFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent or the view has another type, so the layout
    // must contain all three views.
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    target.tvSaleAmount = Utils.findRequiredViewAsType(source, R.id.tv_sale_amount, "field 'tvSaleAmount'", TextView.class);
    target.tvCashAmount = Utils.findRequiredViewAsType(source, R.id.tv_cash_amount, "field 'tvCashAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_trans, "method 'onViewClicked'");
    tvTransView = view;
    // The debouncing listener drops repeat clicks made before the previous one has settled, so a
    // double tap does not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detail, "method 'onViewClicked'");
    tvDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeAkIncomeMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so any later call hits the check above.
    this.target = null;

    target.tvReturn = null;
    target.tvSaleAmount = null;
    target.tvCashAmount = null;

    tvTransView.setOnClickListener(null);
    tvTransView = null;
    tvDetailView.setOnClickListener(null);
    tvDetailView = null;
  }
}
