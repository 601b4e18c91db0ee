/*
 * Connects the activity's layout to its fields and click handler. It looks up the three
 * RecyclerViews, then registers listeners on the reset, commit and return views, and each of these
 * forwards the click to onViewClicked. unbind reverses all of this and may run only once.
 */
package com.landanex.aimi.module.sale.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleGoodsGoodsInfoSelectClassifyActivity_ViewBinding implements Unbinder {
  private SaleGoodsGoodsInfoSelectClassifyActivity target;

  private View view2131298612;

  private View view2131298932;

  private View view2131297700;

  public SaleGoodsGoodsInfoSelectClassifyActivity_ViewBinding(
      SaleGoodsGoodsInfoSelectClassifyActivity target) {
    // Uses the window's decor view as the root to search, so every id must be in the activity's
    // own content.
    this(target, target.getWindow().getDecorView());
  }

  public SaleGoodsGoodsInfoSelectClassifyActivity_ViewBinding(
      final SaleGoodsGoodsInfoSelectClassifyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent or the view is not a RecyclerView; the
    // string names the field in that error.
    target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
    target.rv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'rv2'", RecyclerView.class);
    target.rv3 = Utils.findRequiredViewAsType(source, R.id.rv3, "field 'rv3'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_resetting, "method 'onViewClicked'");
    // Each listener's view is kept in a field so unbind can detach it later.
    view2131298932 = view;
    // The debouncing listener ignores a further click until the one already being handled has
    // finished, so a quick double tap does not commit twice.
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
    SaleGoodsGoodsInfoSelectClassifyActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv1 = null;
    target.rv2 = null;
    target.rv3 = null;

    // Clearing the listeners and references stops the views from keeping the activity reachable
    // after unbinding.
    view2131298932.setOnClickListener(null);
    view2131298932 = null;
    view2131298612.setOnClickListener(null);
    view2131298612 = null;
    view2131297700.setOnClickListener(null);
    view2131297700 = null;
  }
}
