/*
 * Connects SaleGoodsInfoSaleMonthActivity's annotated view fields and its return-button handler to
 * views found by id, and releases them in unbind. The one-argument constructor searches the
 * activity's decor view; each lookup throws if a required id is missing or has the wrong type.
 */
package com.landanex.aimi.module.sale.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleGoodsInfoSaleMonthActivity_ViewBinding implements Unbinder {
  private SaleGoodsInfoSaleMonthActivity target;

  /**
   * Kept so unbind can detach the listener from the return button.
   */
  private View view7f090b04;

  public SaleGoodsInfoSaleMonthActivity_ViewBinding(SaleGoodsInfoSaleMonthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SaleGoodsInfoSaleMonthActivity_ViewBinding(final SaleGoodsInfoSaleMonthActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_sku, "field 'tvDes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
    view7f090b04 = view;
    // The debouncing listener drops taps that arrive in quick succession before forwarding to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SaleGoodsInfoSaleMonthActivity target = this.target;
    // Unbinding twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.tvName = null;
    target.iv_head = null;
    target.tvDes = null;

    view7f090b04.setOnClickListener(null);
    view7f090b04 = null;
  }
}
