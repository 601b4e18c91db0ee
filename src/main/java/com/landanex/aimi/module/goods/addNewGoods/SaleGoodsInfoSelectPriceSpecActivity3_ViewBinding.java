/*
 * Connects SaleGoodsInfoSelectPriceSpecActivity3 to its layout: it looks up the ExpandableListView
 * into mElv and wires returnTv and tv_commit to onViewClicked through debouncing listeners,
 * keeping those two views so unbind can detach them.
 */
package com.landanex.aimi.module.goods.addNewGoods;

import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleGoodsInfoSelectPriceSpecActivity3_ViewBinding implements Unbinder {
  private SaleGoodsInfoSelectPriceSpecActivity3 target;

  private View returnTvView;
  private View tvCommitView;

  public SaleGoodsInfoSelectPriceSpecActivity3_ViewBinding(SaleGoodsInfoSelectPriceSpecActivity3 target) {
    // The one-argument form uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public SaleGoodsInfoSelectPriceSpecActivity3_ViewBinding(final SaleGoodsInfoSelectPriceSpecActivity3 target,
      View source) {
    this.target = target;

    View view;
    // The required lookups throw when the id is not in the layout, naming the field or method in
    // the message.
    target.mElv = Utils.findRequiredViewAsType(source, R.id.elv, "field 'mElv'", ExpandableListView.class);
    view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
    returnTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SaleGoodsInfoSelectPriceSpecActivity3 target = this.target;
    // Unbinding is single-use: a second call throws, and the first clears mElv and both listeners.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mElv = null;

    returnTvView.setOnClickListener(null);
    returnTvView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
