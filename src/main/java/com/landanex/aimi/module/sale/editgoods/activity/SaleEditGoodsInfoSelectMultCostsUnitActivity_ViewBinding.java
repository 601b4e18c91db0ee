/*
 * Binds the activity's views through ButterKnife. The constructor looks up the RecyclerView and
 * five clickable views in the given root and sends every click to target.onViewClicked, which
 * tells the buttons apart by view id. unbind reverses all of this and may be called only once.
 */
package com.landanex.aimi.module.sale.editgoods.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleEditGoodsInfoSelectMultCostsUnitActivity_ViewBinding implements Unbinder {
  private SaleEditGoodsInfoSelectMultCostsUnitActivity target;

  private View view1002;

  private View view1003;

  private View view1000;

  private View view1004;

  private View view1005;

  public SaleEditGoodsInfoSelectMultCostsUnitActivity_ViewBinding(
      SaleEditGoodsInfoSelectMultCostsUnitActivity target) {
    // Uses the window's decor view as the root, so the views are looked up in the activity's whole
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  public SaleEditGoodsInfoSelectMultCostsUnitActivity_ViewBinding(
      final SaleEditGoodsInfoSelectMultCostsUnitActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if an id is not in the layout, so the layout must contain the list
    // and all five buttons.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
    view1000 = view;
    // DebouncingOnClickListener ignores a further click on any bound view until the current one
    // has been handled, so a quick double tap does not send two commits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    view1002 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.FastHatchBtn, "method 'onViewClicked'");
    view1003 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_auto, "method 'onViewClicked'");
    view1005 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onViewClicked'");
    view1004 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SaleEditGoodsInfoSelectMultCostsUnitActivity target = this.target;
    // Nulling target first makes a second unbind throw instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;

    // Listeners are removed and view references dropped, so the binding holds no views after
    // unbind.
    view1000.setOnClickListener(null);
    view1000 = null;
    view1002.setOnClickListener(null);
    view1002 = null;
    view1003.setOnClickListener(null);
    view1003 = null;
    view1005.setOnClickListener(null);
    view1005 = null;
    view1004.setOnClickListener(null);
    view1004 = null;
  }
}
