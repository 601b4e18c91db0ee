/*
 * ButterKnife binding for the category screen. The constructor finds the three RecyclerViews and
 * attaches debounced click listeners to the return, reset and commit views, all of which go to
 * onViewClicked. unbind clears the fields and listeners once.
 */
package com.landanex.aimi.module.sale.editgoods.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleEditGoodsInfoSelectClassifyActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as released.
   */
  private SaleEditGoodsInfoSelectClassifyActivity target;

  /**
   * The clicked views are kept so unbind can detach their listeners later.
   */
  private View view2131297700;

  private View view2131298932;

  private View view2131298612;

  public SaleEditGoodsInfoSelectClassifyActivity_ViewBinding(SaleEditGoodsInfoSelectClassifyActivity target) {
    // Binds against the activity's decor view, so the activity's content must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public SaleEditGoodsInfoSelectClassifyActivity_ViewBinding(final SaleEditGoodsInfoSelectClassifyActivity target,
      View source) {
    this.target = target;

    View view;
    target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
    target.rv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'rv2'", RecyclerView.class);
    target.rv3 = Utils.findRequiredViewAsType(source, R.id.rv3, "field 'rv3'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
    view2131297700 = view;
    // The debouncing listener forwards only a click that is not a quick repeat, so one tap cannot
    // commit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_resetting, "method 'onViewClicked'");
    view2131298932 = view;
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
  }

  @Override
  public void unbind() {
    SaleEditGoodsInfoSelectClassifyActivity target = this.target;
    // A second unbind call fails here instead of dereferencing the cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv1 = null;
    target.rv2 = null;
    target.rv3 = null;

    view2131297700.setOnClickListener(null);
    view2131297700 = null;
    view2131298932.setOnClickListener(null);
    view2131298932 = null;
    view2131298612.setOnClickListener(null);
    view2131298612 = null;
  }
}
