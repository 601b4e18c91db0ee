/*
 * Binds the cost screen's views by id: it stores the list view in target.mRv and gives five views
 * a debounced click listener, each of which forwards to onViewClicked, where the view id picks the
 * action. The views are kept in fields so that unbind can detach their listeners afterwards.
 */
package com.landanex.aimi.module.sale.activity.addOrEditGoods;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleGoodsCostLinkUnitActivity_ViewBinding implements Unbinder {
  private SaleGoodsCostLinkUnitActivity target;

  private View view7f090b04;

  private View view7f0910eb;

  private View view7f090018;

  private View view7f09108e;

  private View view7f0912d1;

  @UiThread
  public SaleGoodsCostLinkUnitActivity_ViewBinding(SaleGoodsCostLinkUnitActivity target) {
    // Uses the window's decor view as the root, so every bound id must be found somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaleGoodsCostLinkUnitActivity_ViewBinding(final SaleGoodsCostLinkUnitActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType fail at once when an id is missing from the
    // layout, so each of these ids must exist in the layout.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
    view7f090b04 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    view7f0910eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.FastHatchBtn, "method 'onViewClicked'");
    view7f090018 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_auto, "method 'onViewClicked'");
    view7f09108e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onViewClicked'");
    view7f0912d1 = view;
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
    SaleGoodsCostLinkUnitActivity target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;

    // Detaching each listener stops later clicks from reaching the activity after unbinding.
    view7f090b04.setOnClickListener(null);
    view7f090b04 = null;
    view7f0910eb.setOnClickListener(null);
    view7f0910eb = null;
    view7f090018.setOnClickListener(null);
    view7f090018 = null;
    view7f09108e.setOnClickListener(null);
    view7f09108e = null;
    view7f0912d1.setOnClickListener(null);
    view7f0912d1 = null;
  }
}
