/*
 * Binds SaleEditGoodsInfoSelectPriceUnitActivity's expandable list and quick-fill button into the
 * activity's fields. It also routes clicks on the quick-fill, return, commit, auto and reset
 * buttons to the activity's onViewClicked. Each listener is a DebouncingOnClickListener, which
 * ignores rapid repeated clicks. Each clickable view is kept in a field so that unbind can detach
 * its listener.
 */
package com.landanex.aimi.module.sale.editgoods.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleEditGoodsInfoSelectPriceUnitActivity_ViewBinding implements Unbinder {
  private SaleEditGoodsInfoSelectPriceUnitActivity target;

  /**
   * One field per clickable view, kept only so unbind can remove that view's click listener.
   */
  private View view7f090015;

  private View view7f0905a4;

  private View view7f090934;

  private View view7f090906;

  private View view7f090a73;

  @UiThread
  public SaleEditGoodsInfoSelectPriceUnitActivity_ViewBinding(
      SaleEditGoodsInfoSelectPriceUnitActivity target) {
    // Looks views up in the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaleEditGoodsInfoSelectPriceUnitActivity_ViewBinding(
      final SaleEditGoodsInfoSelectPriceUnitActivity target, View source) {
    this.target = target;

    View view;
    target.mElv = Utils.findRequiredViewAsType(source, R.id.elv, "field 'mElv'", ExpandableListView.class);
    // FastHatchBtn is found once and used both as the activity's field and as a click target.
    view = Utils.findRequiredView(source, R.id.FastHatchBtn, "field 'FastHatchBtn' and method 'onViewClicked'");
    target.FastHatchBtn = Utils.castView(view, R.id.FastHatchBtn, "field 'FastHatchBtn'", TextView.class);
    view7f090015 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // returnTv, tv_commit, tv_auto and tv_reset only need click handling, so they get no activity
    // field.
    view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
    view7f0905a4 = view;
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
    view = Utils.findRequiredView(source, R.id.tv_auto, "method 'onViewClicked'");
    view7f090906 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onViewClicked'");
    view7f090a73 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleEditGoodsInfoSelectPriceUnitActivity target = this.target;
    // Unbinding twice throws. target is nulled first, so any later call fails this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields and every listener drops the references between the views and
    // the activity.
    target.mElv = null;
    target.FastHatchBtn = null;

    view7f090015.setOnClickListener(null);
    view7f090015 = null;
    view7f0905a4.setOnClickListener(null);
    view7f0905a4 = null;
    view7f090934.setOnClickListener(null);
    view7f090934 = null;
    view7f090906.setOnClickListener(null);
    view7f090906 = null;
    view7f090a73.setOnClickListener(null);
    view7f090a73 = null;
  }
}
