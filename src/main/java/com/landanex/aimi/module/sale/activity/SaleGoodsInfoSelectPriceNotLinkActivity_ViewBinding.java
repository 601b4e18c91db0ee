/*
 * Connects the price-tier screen's views to its activity: the rlv_notlink RecyclerView field is
 * looked up from the layout, and the return and commit buttons both call onViewClicked, which
 * tells them apart by view id. unbind reverses this, dropping the field and the click listeners.
 */
package com.landanex.aimi.module.sale.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleGoodsInfoSelectPriceNotLinkActivity_ViewBinding implements Unbinder {
  private SaleGoodsInfoSelectPriceNotLinkActivity target;

  private View returnTvView;

  private View tvCommitView;

  public SaleGoodsInfoSelectPriceNotLinkActivity_ViewBinding(
      SaleGoodsInfoSelectPriceNotLinkActivity target) {
    // With only the activity given, the window's decor view is used as the root for the view
    // lookups.
    this(target, target.getWindow().getDecorView());
  }

  public SaleGoodsInfoSelectPriceNotLinkActivity_ViewBinding(
      final SaleGoodsInfoSelectPriceNotLinkActivity target, View source) {
    this.target = target;

    View view;
    target.rlv_notlink = Utils.findRequiredViewAsType(source, R.id.rlv_notlink, "field 'rlv_notlink'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
    returnTvView = view;
    // ButterKnife's debouncing listener drops a click that comes right after another one, which
    // keeps a fast double tap from committing twice.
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
    SaleGoodsInfoSelectPriceNotLinkActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv_notlink = null;

    returnTvView.setOnClickListener(null);
    returnTvView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
