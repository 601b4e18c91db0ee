/*
 * Binds the six views that SaleCustomerIntegralOverviewActivity reads, and wires clicks on
 * tv_return, ll_popup_1, tv_integral_exchange, tv_integral_add and tv_integral_detail to its
 * onViewClicked through DebouncingOnClickListener. Every lookup is required, so a layout missing
 * one of these ids fails at bind time with an exception naming the field or method. unbind nulls
 * the fields, detaches each listener and refuses a second call.
 */
package com.landanex.aimi.module.sale.activity.customer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleCustomerIntegralOverviewActivity_ViewBinding implements Unbinder {
  private SaleCustomerIntegralOverviewActivity target;

  /**
   * Each of these View fields keeps one clickable view only so that unbind can remove its listener
   * later.
   */
  private View view2249;

  private View view0cab;

  private View view14d2;

  private View view14d0;

  private View view14d1;

  /**
   * Uses the window's decor view as the root, which contains the layout set by setContentView, so
   * the bind must happen after that call.
   */
  public SaleCustomerIntegralOverviewActivity_ViewBinding(SaleCustomerIntegralOverviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SaleCustomerIntegralOverviewActivity_ViewBinding(
      final SaleCustomerIntegralOverviewActivity target, View source) {
    this.target = target;

    View view;
    // tv_return is both a field and a click target, so it is found once and cast rather than
    // looked up twice.
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
    view2249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_integral_total, "field 'tvTotal'", TextView.class);
    target.tvPopup1 = Utils.findRequiredViewAsType(source, R.id.tv_popup_1, "field 'tvPopup1'", TextView.class);
    target.ivPopup1 = Utils.findRequiredViewAsType(source, R.id.iv_popup_1, "field 'ivPopup1'", ImageView.class);
    // ll_popup_1 is the filter row whose visibility the Activity toggles, so it needs a field as
    // well as a listener.
    view = Utils.findRequiredView(source, R.id.ll_popup_1, "field 'llPopup1' and method 'onViewClicked'");
    target.llPopup1 = Utils.castView(view, R.id.ll_popup_1, "field 'llPopup1'", LinearLayout.class);
    view0cab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // line is bound as a plain View with no cast, matching its declared type.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    // The three action buttons get only listeners, because the Activity keeps no field for them.
    view = Utils.findRequiredView(source, R.id.tv_integral_exchange, "method 'onViewClicked'");
    view14d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_integral_add, "method 'onViewClicked'");
    view14d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_integral_detail, "method 'onViewClicked'");
    view14d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SaleCustomerIntegralOverviewActivity target = this.target;
    // The first unbind nulls target, so any later call throws rather than clearing released views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released with the Activity's window.
    target.tvReturn = null;
    target.tvTotal = null;
    target.tvPopup1 = null;
    target.ivPopup1 = null;
    target.llPopup1 = null;
    target.line = null;

    // Listeners are removed before each reference is dropped, so no view keeps calling back into
    // the Activity after unbind.
    view2249.setOnClickListener(null);
    view2249 = null;
    view0cab.setOnClickListener(null);
    view0cab = null;
    view14d2.setOnClickListener(null);
    view14d2 = null;
    view14d0.setOnClickListener(null);
    view14d0 = null;
    view14d1.setOnClickListener(null);
    view14d1 = null;
  }
}
