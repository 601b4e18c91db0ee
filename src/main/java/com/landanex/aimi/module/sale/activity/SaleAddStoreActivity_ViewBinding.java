/*
 * Binds the add-store screen's views into a SaleAddStoreActivity and forwards clicks on four views
 * to its onViewClicked: the area text, return, commit and a shop-select row. The one-argument
 * constructor looks views up under the activity's decor view, and the two-argument one accepts any
 * root. unbind nulls the activity's fields and detaches each listener, and it throws if called
 * again.
 */
package com.landanex.aimi.module.sale.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

import me.dkzwm.widget.fet.FormattedEditText;

public class SaleAddStoreActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null here marks the bindings as already released.
   */
  private SaleAddStoreActivity target;

  /**
   * Holds tv_area's view so its click listener can be removed later. tv_area is the only view here
   * that is both an activity field and a click target.
   */
  private View view7f091089;

  private View view7f090b04;

  private View view7f0910eb;

  private View view7f090b41;

  public SaleAddStoreActivity_ViewBinding(SaleAddStoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SaleAddStoreActivity_ViewBinding(final SaleAddStoreActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", FormattedEditText.class);
    target.et_abridge = Utils.findRequiredViewAsType(source, R.id.et_abridge, "field 'et_abridge'", FormattedEditText.class);
    // Found once as a plain View and then cast to TextView for the field, so the same object is
    // both stored and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tv_area' and method 'onViewClicked'");
    target.tv_area = Utils.castView(view, R.id.tv_area, "field 'tv_area'", TextView.class);
    view7f091089 = view;
    // Debounced, so repeated taps before the main thread next runs reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", FormattedEditText.class);
    target.ck_use = Utils.findRequiredViewAsType(source, R.id.ck_use, "field 'ck_use'", CheckBox.class);
    target.tv_addshop_name = Utils.findRequiredViewAsType(source, R.id.tv_addshop_name, "field 'tv_addshop_name'", TextView.class);
    // These three views are click targets only, and the activity holds no field for them.
    view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
    view7f090b04 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    view7f0910eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_addshop_select, "method 'onViewClicked'");
    view7f090b41 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SaleAddStoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.et_name = null;
    target.et_abridge = null;
    target.tv_area = null;
    target.et_address = null;
    target.ck_use = null;
    target.tv_addshop_name = null;

    // Listeners are removed first because each one holds the activity. A view kept alive elsewhere
    // would otherwise retain the activity.
    view7f091089.setOnClickListener(null);
    view7f091089 = null;
    view7f090b04.setOnClickListener(null);
    view7f090b04 = null;
    view7f0910eb.setOnClickListener(null);
    view7f0910eb = null;
    view7f090b41.setOnClickListener(null);
    view7f090b41 = null;
  }
}
