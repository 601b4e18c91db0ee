/*
 * Binds SaleGoodsInfoStockActivity's list field and return-button handler to views looked up by id
 * in the activity's decor view or in a given root, and clears them in unbind.
 */
package com.landanex.aimi.module.sale.activity;

import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleGoodsInfoStockActivity_ViewBinding implements Unbinder {
  private SaleGoodsInfoStockActivity target;

  private View view7f090b04;

  public SaleGoodsInfoStockActivity_ViewBinding(SaleGoodsInfoStockActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SaleGoodsInfoStockActivity_ViewBinding(final SaleGoodsInfoStockActivity target,
      View source) {
    this.target = target;

    View view;
    target.mElv = Utils.findRequiredViewAsType(source, R.id.elv, "field 'mElv'", ExpandableListView.class);
    view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
    view7f090b04 = view;
    // Taps go through a debouncing listener to onViewClicked; view7f090b04 keeps the button so
    // unbind can detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SaleGoodsInfoStockActivity target = this.target;
    // A second unbind throws because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mElv = null;

    view7f090b04.setOnClickListener(null);
    view7f090b04 = null;
  }
}
