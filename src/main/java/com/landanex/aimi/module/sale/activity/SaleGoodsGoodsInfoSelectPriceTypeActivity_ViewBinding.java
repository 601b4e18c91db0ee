/*
 * Connects the price-type screen to its layout. It assigns the mRv field and routes the return and
 * confirm buttons to onViewClicked through debouncing listeners, which drop rapid repeat clicks.
 * unbind detaches them and may run only once.
 */
package com.landanex.aimi.module.sale.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleGoodsGoodsInfoSelectPriceTypeActivity_ViewBinding implements Unbinder {
  private SaleGoodsGoodsInfoSelectPriceTypeActivity target;

  private View returnTvView;
  private View tvSureView;

  public SaleGoodsGoodsInfoSelectPriceTypeActivity_ViewBinding(
      SaleGoodsGoodsInfoSelectPriceTypeActivity target) {
    // Resolves the views from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SaleGoodsGoodsInfoSelectPriceTypeActivity_ViewBinding(
      final SaleGoodsGoodsInfoSelectPriceTypeActivity target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the layout has no rv view.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
    returnTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SaleGoodsGoodsInfoSelectPriceTypeActivity target = this.target;
    // Calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;

    // The click listeners are cleared so the buttons no longer reference the activity after
    // unbinding.
    returnTvView.setOnClickListener(null);
    returnTvView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
