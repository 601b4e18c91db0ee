/*
 * Wires the price-spec screen's layout to its activity in the constructor and releases it in
 * unbind. FastHatchBtn and the add icon need both a field and a click handler, so they are looked
 * up once as plain views and then cast. The return, commit, auto and reset buttons are kept here
 * only for their listeners. unbind may run once; it clears the activity's four view fields,
 * detaches all six listeners and drops the references, so the views and the activity no longer
 * point at each other through this object.
 */
package com.landanex.aimi.module.sale.activity.addOrEditGoods.edit;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

/**
 * Binds the price-spec activity's ExpandableListView, its add icon and bottom bar, and its buttons.
 * All clicks go to onViewClicked, which switches on the view id.
 */
public class SaleEditGoodsInfoSelectPriceSpecActivity_ViewBinding implements Unbinder {
  private SaleEditGoodsInfoSelectPriceSpecActivity target;

  private View viewReturnTv;

  private View viewTvCommit;

  private View viewFastHatchBtn;

  private View viewTvAuto;

  private View viewIvAdd;

  private View viewTvReset;

  public SaleEditGoodsInfoSelectPriceSpecActivity_ViewBinding(
      SaleEditGoodsInfoSelectPriceSpecActivity target) {
    // Lookups start from the window's decor view, which holds the activity's content once
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public SaleEditGoodsInfoSelectPriceSpecActivity_ViewBinding(
      final SaleEditGoodsInfoSelectPriceSpecActivity target, View source) {
    this.target = target;

    View view;
    target.mElv = Utils.findRequiredViewAsType(source, R.id.elv, "field 'mElv'", ExpandableListView.class);
    view = Utils.findRequiredView(source, R.id.FastHatchBtn, "field 'FastHatchBtn' and method 'onViewClicked'");
    target.FastHatchBtn = Utils.castView(view, R.id.FastHatchBtn, "field 'FastHatchBtn'", TextView.class);
    viewFastHatchBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A missing iv_add, or one that is not an ImageView, throws with the field and method named in
    // the message.
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    viewIvAdd = view;
    // Quick repeated taps are debounced, so onViewClicked runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The bottom bar is bound only as a field; it has no click listener to remove later.
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'llBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
    viewReturnTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    viewTvCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_auto, "method 'onViewClicked'");
    viewTvAuto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onViewClicked'");
    viewTvReset = view;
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
    // Throws on a second call because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mElv = null;
    target.FastHatchBtn = null;
    target.ivAdd = null;
    target.llBottom = null;

    // Listeners are removed before the references are dropped, since each anonymous listener holds
    // the activity.
    viewFastHatchBtn.setOnClickListener(null);
    viewFastHatchBtn = null;
    viewIvAdd.setOnClickListener(null);
    viewIvAdd = null;
    viewReturnTv.setOnClickListener(null);
    viewReturnTv = null;
    viewTvCommit.setOnClickListener(null);
    viewTvCommit = null;
    viewTvAuto.setOnClickListener(null);
    viewTvAuto = null;
    viewTvReset.setOnClickListener(null);
    viewTvReset = null;
  }
}
