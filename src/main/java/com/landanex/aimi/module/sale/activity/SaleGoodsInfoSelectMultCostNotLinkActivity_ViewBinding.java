/*
 * Connects the activity to its layout. It finds the RecyclerView into rlv_notlink and routes the
 * return and commit buttons to onViewClicked through debouncing click listeners. unbind reverses
 * every one of these links.
 */
package com.landanex.aimi.module.sale.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleGoodsInfoSelectMultCostNotLinkActivity_ViewBinding implements Unbinder {
  private SaleGoodsInfoSelectMultCostNotLinkActivity target;

  private View returnTvView;

  private View tvCommitView;

  public SaleGoodsInfoSelectMultCostNotLinkActivity_ViewBinding(
      SaleGoodsInfoSelectMultCostNotLinkActivity target) {
    // Looks ids up from the window's decor view, so the search covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public SaleGoodsInfoSelectMultCostNotLinkActivity_ViewBinding(
      final SaleGoodsInfoSelectMultCostNotLinkActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws, and the description string names the field or method in the error.
    target.rlv_notlink = Utils.findRequiredViewAsType(source, R.id.rlv_notlink, "field 'rlv_notlink'", RecyclerView.class);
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
    SaleGoodsInfoSelectMultCostNotLinkActivity target = this.target;
    // unbind works only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv_notlink = null;

    // Removing the listeners and nulling the references leaves the views holding no link back to
    // the activity.
    returnTvView.setOnClickListener(null);
    returnTvView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
