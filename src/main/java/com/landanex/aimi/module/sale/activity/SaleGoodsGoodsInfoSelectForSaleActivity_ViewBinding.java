/*
 * Connects the shop-selection screen to its layout. It assigns the RecyclerView field and routes
 * the return and commit buttons to onViewClicked through debouncing listeners, which drop rapid
 * repeat clicks. unbind undoes all of this and may be called only once.
 */
package com.landanex.aimi.module.sale.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleGoodsGoodsInfoSelectForSaleActivity_ViewBinding implements Unbinder {
  private SaleGoodsGoodsInfoSelectForSaleActivity target;

  private View returnTvView;
  private View tvCommitView;

  public SaleGoodsGoodsInfoSelectForSaleActivity_ViewBinding(
      SaleGoodsGoodsInfoSelectForSaleActivity target) {
    // Uses the window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  public SaleGoodsGoodsInfoSelectForSaleActivity_ViewBinding(
      final SaleGoodsGoodsInfoSelectForSaleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the layout lacks the id, so a missing view fails at bind
    // time rather than later.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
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
    SaleGoodsGoodsInfoSelectForSaleActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // activity.
    returnTvView.setOnClickListener(null);
    returnTvView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
