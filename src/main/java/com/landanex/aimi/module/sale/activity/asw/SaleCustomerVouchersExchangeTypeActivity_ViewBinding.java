/*
 * Wires the voucher type picker's views for ButterKnife. It looks up tv_return and rv in the given
 * root, stores them on the activity, and routes clicks on tv_return and tv_add to onViewClicked;
 * unbind reverses all of this.
 */
package com.landanex.aimi.module.sale.activity.asw;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleCustomerVouchersExchangeTypeActivity_ViewBinding implements Unbinder {
  private SaleCustomerVouchersExchangeTypeActivity target;

  private View tvReturnView;
  private View tvAddView;

  @UiThread
  public SaleCustomerVouchersExchangeTypeActivity_ViewBinding(
      SaleCustomerVouchersExchangeTypeActivity target) {
    // Without an explicit root, the activity window's decor view is searched, so the content view
    // must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaleCustomerVouchersExchangeTypeActivity_ViewBinding(
      final SaleCustomerVouchersExchangeTypeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
    tvReturnView = view;
    // DebouncingOnClickListener suppresses repeated clicks that arrive in quick succession before
    // calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // tv_add has no activity field; its view is held here only so that unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
    tvAddView = view;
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
    SaleCustomerVouchersExchangeTypeActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.rv = null;

    tvReturnView.setOnClickListener(null);
    tvReturnView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
