/*
 * Connects the unit selection activity to its layout. It looks up the RecyclerView into the
 * activity's field, and sends clicks on the return, add and commit views to the same onViewClicked
 * handler. unbind clears the field and detaches all three listeners.
 */
package com.landanex.aimi.module.sale.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleGoodsGoodsInfoSelectUnitActivity_ViewBinding implements Unbinder {
  private SaleGoodsGoodsInfoSelectUnitActivity target;

  private View view7f0905a4;

  private View view7f0908ea;

  private View view7f090934;

  public SaleGoodsGoodsInfoSelectUnitActivity_ViewBinding(SaleGoodsGoodsInfoSelectUnitActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public SaleGoodsGoodsInfoSelectUnitActivity_ViewBinding(final SaleGoodsGoodsInfoSelectUnitActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup fails immediately if the layout lacks the id or the view has another type.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
    view7f0905a4 = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap on commit is handled
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Clicks on the add view reach the same handler as return and commit, which distinguishes them
    // by view id.
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
    view7f0908ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    view7f090934 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SaleGoodsGoodsInfoSelectUnitActivity target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;

    // Each listener is detached and its view reference dropped, so the views no longer call into a
    // finished activity.
    view7f0905a4.setOnClickListener(null);
    view7f0905a4 = null;
    view7f0908ea.setOnClickListener(null);
    view7f0908ea = null;
    view7f090934.setOnClickListener(null);
    view7f090934 = null;
  }
}
