/*
 * Binds the eight TextViews of StockInfoFragment by id and routes taps on tv_modify_stock to
 * onViewClicked. The constructor fails on any missing id. The modify view is not stored in any
 * fragment field, only in view7f0911e7. unbind sets the eight fields to null and then uses
 * view7f0911e7 to remove the click listener; a second unbind throws.
 */
package com.landanex.aimi.module.warehouse.fragment.stock;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class StockInfoFragment_ViewBinding implements Unbinder {
  private StockInfoFragment target;

  private View view7f0911e7;

  @UiThread
  public StockInfoFragment_ViewBinding(final StockInfoFragment target, View source) {
    this.target = target;

    View view;
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    target.tvStockName = Utils.findRequiredViewAsType(source, R.id.tv_stock_name, "field 'tvStockName'", TextView.class);
    target.tvDepart = Utils.findRequiredViewAsType(source, R.id.tv_depart, "field 'tvDepart'", TextView.class);
    target.tvStockNum = Utils.findRequiredViewAsType(source, R.id.tv_stock_num, "field 'tvStockNum'", TextView.class);
    target.tvStockMoney = Utils.findRequiredViewAsType(source, R.id.tv_stock_money, "field 'tvStockMoney'", TextView.class);
    target.tvHandler = Utils.findRequiredViewAsType(source, R.id.tv_handler, "field 'tvHandler'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    // The modify view is looked up without a cast, since no field receives it. The tapped view is
    // passed on, so onViewClicked can switch on its id.
    view = Utils.findRequiredView(source, R.id.tv_modify_stock, "method 'onViewClicked'");
    view7f0911e7 = view;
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
    StockInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.tvStockName = null;
    target.tvDepart = null;
    target.tvStockNum = null;
    target.tvStockMoney = null;
    target.tvHandler = null;
    target.tvAddress = null;
    target.tvRemark = null;

    // Detaching the listener drops the view's reference, through that listener, to the fragment.
    view7f0911e7.setOnClickListener(null);
    view7f0911e7 = null;
  }
}
