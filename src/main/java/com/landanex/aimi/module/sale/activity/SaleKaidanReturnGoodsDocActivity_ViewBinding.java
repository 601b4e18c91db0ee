/*
 * Connects a SaleKaidanReturnGoodsDocActivity to its layout: it fills the activity's nine
 * annotated view fields and hooks five views to the activity's onViewClicked, three of which are
 * also stored in fields. Each listener view is kept in its own field so unbind can remove it.
 * unbind then nulls the activity's fields and may run only once.
 */
package com.landanex.aimi.module.sale.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleKaidanReturnGoodsDocActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; used to reject a second unbind.
   */
  private SaleKaidanReturnGoodsDocActivity target;

  private View view2131297700;

  private View view2131297388;

  private View view2131297383;

  private View view2131297384;

  private View view2131297857;

  public SaleKaidanReturnGoodsDocActivity_ViewBinding(SaleKaidanReturnGoodsDocActivity target) {
    // Searches the whole window's view tree, so the activity must have set its content view before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SaleKaidanReturnGoodsDocActivity_ViewBinding(final SaleKaidanReturnGoodsDocActivity target,
      View source) {
    this.target = target;

    View view;
    // For views that are both a field and a click target, one lookup serves both. castView checks
    // that the found view is a LinearLayout and throws an IllegalStateException naming the field
    // if it is not, and the same instance then gets the listener.
    view = Utils.findRequiredView(source, R.id.ll_price, "field 'll_price' and method 'onViewClicked'");
    target.ll_price = Utils.castView(view, R.id.ll_price, "field 'll_price'", LinearLayout.class);
    view2131297700 = view;
    // All five listeners forward to onViewClicked, which switches on the view id. The debouncing
    // base ignores a click on any such view that lands before the main thread has finished
    // handling the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_pop_price = Utils.findRequiredViewAsType(source, R.id.tv_pop_price, "field 'tv_pop_price'", TextView.class);
    target.iv_popup_price = Utils.findRequiredViewAsType(source, R.id.iv_popup_price, "field 'iv_popup_price'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_popup_price_unit, "field 'll_popup_price_unit' and method 'onViewClicked'");
    target.ll_popup_price_unit = Utils.castView(view, R.id.ll_popup_price_unit, "field 'll_popup_price_unit'", LinearLayout.class);
    view2131297388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_price_unit = Utils.findRequiredViewAsType(source, R.id.tv_price_unit, "field 'tv_price_unit'", TextView.class);
    target.iv_popup_price_unit = Utils.findRequiredViewAsType(source, R.id.iv_popup_price_unit, "field 'iv_popup_price_unit'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_popup_quantity_unit, "field 'll_popup_quantity_unit' and method 'onViewClicked'");
    target.ll_popup_quantity_unit = Utils.castView(view, R.id.ll_popup_quantity_unit, "field 'll_popup_quantity_unit'", LinearLayout.class);
    view2131297384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_quantity_unit = Utils.findRequiredViewAsType(source, R.id.tv_quantity_unit, "field 'tv_quantity_unit'", TextView.class);
    target.iv_popup_quantity_unit = Utils.findRequiredViewAsType(source, R.id.iv_popup_quantity_unit, "field 'iv_popup_quantity_unit'", ImageView.class);
    // returnTv and rl_info are click targets only, so no activity field references them.
    view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
    view2131297857 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_info, "method 'onViewClicked'");
    view2131297383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clearing target first means any later unbind sees null and throws instead of touching the
   * released views.
   */
  @Override
  public void unbind() {
    SaleKaidanReturnGoodsDocActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, activity code that touches these fields, such as the popup's dismiss listener
    // that sets the iv_popup_* images, would hit null.
    target.ll_price = null;
    target.tv_pop_price = null;
    target.iv_popup_price = null;
    target.ll_popup_price_unit = null;
    target.tv_price_unit = null;
    target.iv_popup_price_unit = null;
    target.ll_popup_quantity_unit = null;
    target.tv_quantity_unit = null;
    target.iv_popup_quantity_unit = null;

    // Removing the listeners drops the references, held by the anonymous listener classes, from
    // the views back to the activity.
    view2131297700.setOnClickListener(null);
    view2131297700 = null;
    view2131297388.setOnClickListener(null);
    view2131297388 = null;
    view2131297384.setOnClickListener(null);
    view2131297384 = null;
    view2131297857.setOnClickListener(null);
    view2131297857 = null;
    view2131297383.setOnClickListener(null);
    view2131297383 = null;
  }
}
