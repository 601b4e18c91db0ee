/*
 * Connects this activity's list view to its mRv field and routes clicks on the commit and return
 * views to onViewClicked through debouncing listeners. unbind removes those listeners and clears
 * the references, and only one call is allowed.
 */
package com.landanex.aimi.module.sale.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleGoodsGoodsInfoSelectCostNoActivity_ViewBinding implements Unbinder {
  private SaleGoodsGoodsInfoSelectCostNoActivity target;

  private View view2131298612;

  private View view2131297700;

  public SaleGoodsGoodsInfoSelectCostNoActivity_ViewBinding(
      SaleGoodsGoodsInfoSelectCostNoActivity target) {
    // Searches from the window's decor view, so the ids must be in the activity's content layout.
    this(target, target.getWindow().getDecorView());
  }

  public SaleGoodsGoodsInfoSelectCostNoActivity_ViewBinding(
      final SaleGoodsGoodsInfoSelectCostNoActivity target, View source) {
    this.target = target;

    View view;
    // Fails at bind time if rv is absent or not a RecyclerView.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    // Kept so that unbind can remove this listener.
    view2131298612 = view;
    // A repeat click is ignored while the previous one is still being handled, which keeps commit
    // from running twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
    view2131297700 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SaleGoodsGoodsInfoSelectCostNoActivity target = this.target;
    // Calling unbind again after the target has been cleared throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;

    // Removing the listeners keeps the views from holding on to the finished activity.
    view2131298612.setOnClickListener(null);
    view2131298612 = null;
    view2131297700.setOnClickListener(null);
    view2131297700 = null;
  }
}
