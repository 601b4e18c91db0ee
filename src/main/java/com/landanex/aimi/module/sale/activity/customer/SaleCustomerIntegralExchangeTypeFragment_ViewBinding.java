/*
 * Binds the exchange type fragment's return label and list from its inflated view and sends clicks
 * on the return label and the add label to the fragment's onViewClicked with the clicked view, so
 * one method tells them apart by id. unbind clears the fields and both listeners and throws if it
 * is called twice.
 */
package com.landanex.aimi.module.sale.activity.customer;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleCustomerIntegralExchangeTypeFragment_ViewBinding implements Unbinder {
  private SaleCustomerIntegralExchangeTypeFragment target;

  private View tvReturnView;

  /**
   * The add label has no fragment field, so this reference is the only one unbind can use to
   * detach its listener.
   */
  private View tvAddView;

  public SaleCustomerIntegralExchangeTypeFragment_ViewBinding(
      final SaleCustomerIntegralExchangeTypeFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
    tvReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // Only a listener is attached for tv_add; no fragment field is assigned.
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
  public void unbind() {
    SaleCustomerIntegralExchangeTypeFragment target = this.target;
    // target is null after the first unbind, so a repeat call fails here.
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
