/*
 * Connects the tag selection activity to its layout: it stores the RecyclerView in the activity's
 * mRv field and sends clicks on the return, commit and add-tag views to onViewClicked through
 * debouncing listeners. It keeps each clicked view so unbind can remove the listeners and clear
 * the field, and a second unbind throws.
 */
package com.landanex.aimi.module.sale.editgoods.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleEditGoodsInfoSelectTagActivity_ViewBinding implements Unbinder {
  private SaleEditGoodsInfoSelectTagActivity target;

  private View returnTvView;

  private View tvCommitView;

  private View ivAddTagView;

  public SaleEditGoodsInfoSelectTagActivity_ViewBinding(
      SaleEditGoodsInfoSelectTagActivity target) {
    // Uses the window's decor view as the root for all view lookups.
    this(target, target.getWindow().getDecorView());
  }

  public SaleEditGoodsInfoSelectTagActivity_ViewBinding(
      final SaleEditGoodsInfoSelectTagActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout; the message names the field.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
    // Kept so unbind can detach the listener.
    returnTvView = view;
    // The debouncing listener filters out rapid repeated clicks before they reach onViewClicked.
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
    view = Utils.findRequiredView(source, R.id.iv_add_tag, "method 'onViewClicked'");
    ivAddTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SaleEditGoodsInfoSelectTagActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the activity is released and a repeat call hits the exception above.
    this.target = null;

    target.mRv = null;

    returnTvView.setOnClickListener(null);
    returnTvView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    ivAddTagView.setOnClickListener(null);
    ivAddTagView = null;
  }
}
