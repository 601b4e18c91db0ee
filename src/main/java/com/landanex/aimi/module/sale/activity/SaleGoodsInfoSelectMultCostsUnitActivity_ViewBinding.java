/*
 * Connects the activity to its layout. It fills the RecyclerView field, and gives the return,
 * commit, fast-fill, auto and reset views click listeners that all call onViewClicked, which
 * switches on the view id. The five listener views are held in fields so unbind can detach them
 * again.
 */
package com.landanex.aimi.module.sale.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleGoodsInfoSelectMultCostsUnitActivity_ViewBinding implements Unbinder {
  private SaleGoodsInfoSelectMultCostsUnitActivity target;

  private View view2131297700;

  private View view2131296277;

  private View view2131298612;

  private View view2131298566;

  private View view2131298931;

  /**
   * Uses the window's decor view as the root, so every bound view must be in the activity's
   * content.
   */
  public SaleGoodsInfoSelectMultCostsUnitActivity_ViewBinding(
      SaleGoodsInfoSelectMultCostsUnitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SaleGoodsInfoSelectMultCostsUnitActivity_ViewBinding(
      final SaleGoodsInfoSelectMultCostsUnitActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw if the id is missing from the layout, so
    // each bound id must exist there.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
    view2131297700 = view;
    // The debouncing listener ignores a second click that arrives before the first is handled.
    // This keeps a fast double tap from, for example, sending the commit request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    view2131298612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.FastHatchBtn, "method 'onViewClicked'");
    view2131296277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_auto, "method 'onViewClicked'");
    view2131298566 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onViewClicked'");
    view2131298931 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must run at most once. The target is cleared first, so a second call throws. The listeners are
   * then removed so the views no longer reference the activity.
   */
  @Override
  public void unbind() {
    SaleGoodsInfoSelectMultCostsUnitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;

    view2131297700.setOnClickListener(null);
    view2131297700 = null;
    view2131298612.setOnClickListener(null);
    view2131298612 = null;
    view2131296277.setOnClickListener(null);
    view2131296277 = null;
    view2131298566.setOnClickListener(null);
    view2131298566 = null;
    view2131298931.setOnClickListener(null);
    view2131298931 = null;
  }
}
