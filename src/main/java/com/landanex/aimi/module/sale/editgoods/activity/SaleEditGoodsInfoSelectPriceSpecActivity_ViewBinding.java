package com.landanex.aimi.module.sale.editgoods.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

/**
 * Binds the price-spec activity's ExpandableListView and its five buttons. All clicks go to
 * onViewClicked, which switches on the view id.
 */
public class SaleEditGoodsInfoSelectPriceSpecActivity_ViewBinding implements Unbinder {
  private SaleEditGoodsInfoSelectPriceSpecActivity target;

  private View view1003;

  private View view1000;

  private View view1002;

  private View view1005;

  private View view1004;

  public SaleEditGoodsInfoSelectPriceSpecActivity_ViewBinding(
      SaleEditGoodsInfoSelectPriceSpecActivity target) {
    // Searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SaleEditGoodsInfoSelectPriceSpecActivity_ViewBinding(
      final SaleEditGoodsInfoSelectPriceSpecActivity target, View source) {
    this.target = target;

    View view;
    target.mElv = Utils.findRequiredViewAsType(source, R.id.elv, "field 'mElv'", ExpandableListView.class);
    // FastHatchBtn is bound both as a field and as a click target. castView throws if the view is
    // not a TextView.
    view = Utils.findRequiredView(source, R.id.FastHatchBtn, "field 'FastHatchBtn' and method 'onViewClicked'");
    target.FastHatchBtn = Utils.castView(view, R.id.FastHatchBtn, "field 'FastHatchBtn'", TextView.class);
    view1003 = view;
    // Repeat clicks in quick succession are dropped, so one tap is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
    view1000 = view;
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
    SaleEditGoodsInfoSelectPriceSpecActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields and listeners stops the views and this binding from keeping the activity
    // after unbind.
    target.mElv = null;
    target.FastHatchBtn = null;

    view1003.setOnClickListener(null);
    view1003 = null;
    view1000.setOnClickListener(null);
    view1000 = null;
    view1002.setOnClickListener(null);
    view1002 = null;
    view1005.setOnClickListener(null);
    view1005 = null;
    view1004.setOnClickListener(null);
    view1004 = null;
  }
}
