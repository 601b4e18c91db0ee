/*
 * Connects the cost activity to its layout: it finds the list view and the quick-fill button, and
 * attaches a click listener to each of the five views handled by onViewClicked. Each clicked view
 * is kept in a field so unbind can remove its listener, and unbind also clears the activity's view
 * fields. Calling unbind a second time throws IllegalStateException.
 */
package com.landanex.aimi.module.sale.editgoods.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleEditGoodsInfoSelectMultCostsSpecActivity_ViewBinding implements Unbinder {
  private SaleEditGoodsInfoSelectMultCostsSpecActivity target;

  /**
   * Kept only so unbind can detach the listener; each of these five fields holds one clicked view.
   */
  private View view7f090015;

  private View view7f0905a4;

  private View view7f090934;

  private View view7f090906;

  private View view7f090a73;

  public SaleEditGoodsInfoSelectMultCostsSpecActivity_ViewBinding(
      SaleEditGoodsInfoSelectMultCostsSpecActivity target) {
    // Without an explicit root view, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SaleEditGoodsInfoSelectMultCostsSpecActivity_ViewBinding(
      final SaleEditGoodsInfoSelectMultCostsSpecActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing from the layout; the description text
    // names the field in that error.
    target.mElv = Utils.findRequiredViewAsType(source, R.id.elv, "field 'mElv'", ExpandableListView.class);
    view = Utils.findRequiredView(source, R.id.FastHatchBtn, "field 'FastHatchBtn' and method 'onViewClicked'");
    target.FastHatchBtn = Utils.castView(view, R.id.FastHatchBtn, "field 'FastHatchBtn'", TextView.class);
    view7f090015 = view;
    // A debouncing listener ignores a repeat click that arrives before the previous click has been
    // handled, and every click is forwarded to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
  public void unbind() {
    SaleEditGoodsInfoSelectMultCostsSpecActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a later unbind call hits the exception above.
    this.target = null;

    target.mElv = null;
    target.FastHatchBtn = null;

    // Removing each listener drops its reference to the activity through the captured target.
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
