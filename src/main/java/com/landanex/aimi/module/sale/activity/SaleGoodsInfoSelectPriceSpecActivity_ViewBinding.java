/*
 * Connects the spec price screen's views to SaleGoodsInfoSelectPriceSpecActivity: the
 * ExpandableListView is stored in mElv, and FastHatchBtn is both stored as a TextView and given a
 * click listener. The return, commit, auto and reset buttons only get click listeners. Every
 * listener calls the same onViewClicked method, which has to tell the buttons apart by view id.
 * unbind clears both fields, removes all five listeners and drops the kept view references, so a
 * later unbind throws.
 */
package com.landanex.aimi.module.sale.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleGoodsInfoSelectPriceSpecActivity_ViewBinding implements Unbinder {
  private SaleGoodsInfoSelectPriceSpecActivity target;

  private View FastHatchBtnView;

  private View returnTvView;

  private View tvCommitView;

  private View tvAutoView;

  private View tvResetView;

  public SaleGoodsInfoSelectPriceSpecActivity_ViewBinding(
      SaleGoodsInfoSelectPriceSpecActivity target) {
    // Uses the activity window's decor view as the search root when no other root view is given.
    this(target, target.getWindow().getDecorView());
  }

  public SaleGoodsInfoSelectPriceSpecActivity_ViewBinding(
      final SaleGoodsInfoSelectPriceSpecActivity target, View source) {
    this.target = target;

    View view;
    target.mElv = Utils.findRequiredViewAsType(source, R.id.elv, "field 'mElv'", ExpandableListView.class);
    // FastHatchBtn is the only button needed both as a field and for clicks, so it is found once
    // and then cast to TextView.
    view = Utils.findRequiredView(source, R.id.FastHatchBtn, "field 'FastHatchBtn' and method 'onViewClicked'");
    target.FastHatchBtn = Utils.castView(view, R.id.FastHatchBtn, "field 'FastHatchBtn'", TextView.class);
    FastHatchBtnView = view;
    // Debouncing drops a click that closely follows another, so quick repeated taps on any of
    // these buttons reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The plain buttons are kept only in this object's fields so that unbind can remove their
    // listeners later.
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
    view = Utils.findRequiredView(source, R.id.tv_auto, "method 'onViewClicked'");
    tvAutoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onViewClicked'");
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SaleGoodsInfoSelectPriceSpecActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here before touching any
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mElv = null;
    target.FastHatchBtn = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // anonymous listeners that point back to the activity.
    FastHatchBtnView.setOnClickListener(null);
    FastHatchBtnView = null;
    returnTvView.setOnClickListener(null);
    returnTvView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    tvAutoView.setOnClickListener(null);
    tvAutoView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
  }
}
