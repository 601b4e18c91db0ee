/*
 * Connects the views and clicks of SaleGoodsGoodsInfoSelectUnitConvertActivity to its layout. The
 * constructor fills the list and selected-unit label fields, then routes clicks on the return,
 * commit and minimum-unit views into onViewClicked. It keeps each clicked view so that unbind can
 * detach its listener. unbind clears the activity's view fields and these listeners, and it may
 * run only once.
 */
package com.landanex.aimi.module.sale.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

@SuppressWarnings("ALL")
public class SaleGoodsGoodsInfoSelectUnitConvertActivity_ViewBinding implements Unbinder {
  private SaleGoodsGoodsInfoSelectUnitConvertActivity target;

  private View view2131299076;

  private View view2131300587;

  private View view2131299311;

  /**
   * Binds against the activity's window decor view, so the content view must already be set.
   */
  public SaleGoodsGoodsInfoSelectUnitConvertActivity_ViewBinding(SaleGoodsGoodsInfoSelectUnitConvertActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SaleGoodsGoodsInfoSelectUnitConvertActivity_ViewBinding(final SaleGoodsGoodsInfoSelectUnitConvertActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field or method when its id is not
    // in the layout.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.tv_select_unit = Utils.findRequiredViewAsType(source, R.id.tv_select_unit, "field 'tv_select_unit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
    view2131299076 = view;
    // The debouncing listener drops a tap that comes right after another, so a quick double tap
    // does not commit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    view2131300587 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_min_unit, "method 'onViewClicked'");
    view2131299311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SaleGoodsGoodsInfoSelectUnitConvertActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.tv_select_unit = null;

    view2131299076.setOnClickListener(null);
    view2131299076 = null;
    view2131300587.setOnClickListener(null);
    view2131300587 = null;
    view2131299311.setOnClickListener(null);
    view2131299311 = null;
  }
}
