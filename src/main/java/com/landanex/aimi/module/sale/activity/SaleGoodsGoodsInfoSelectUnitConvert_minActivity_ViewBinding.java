/*
 * Connects SaleGoodsGoodsInfoSelectUnitConvert_minActivity to its layout. It fills the list field
 * and sends clicks on the return view to onViewClicked through a debouncing listener. unbind
 * detaches that listener, clears the field and throws if it is called a second time.
 */
package com.landanex.aimi.module.sale.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

@SuppressWarnings("ALL")
public class SaleGoodsGoodsInfoSelectUnitConvert_minActivity_ViewBinding implements Unbinder {
  private SaleGoodsGoodsInfoSelectUnitConvert_minActivity target;

  private View view2131299076;

  public SaleGoodsGoodsInfoSelectUnitConvert_minActivity_ViewBinding(SaleGoodsGoodsInfoSelectUnitConvert_minActivity target) {
    // Uses the window's decor view, so the activity's content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public SaleGoodsGoodsInfoSelectUnitConvert_minActivity_ViewBinding(
      final SaleGoodsGoodsInfoSelectUnitConvert_minActivity target, View source) {
    this.target = target;

    View view;
    // Unit picks are not bound here; they arrive through the adapter listener set in initListener.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
    view2131299076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SaleGoodsGoodsInfoSelectUnitConvert_minActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;

    view2131299076.setOnClickListener(null);
    view2131299076 = null;
  }
}
