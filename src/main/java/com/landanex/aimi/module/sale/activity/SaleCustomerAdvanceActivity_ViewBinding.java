/*
 * Uses the ButterKnife library to bind SaleCustomerAdvanceActivity's views to its fields and to
 * send four views' clicks to onViewClicked. The constructor looks up every required view, so a
 * layout missing one of these ids fails at once instead of later with a null field. unbind
 * reverses this: it clears the fields and detaches the click listeners. It can run only once.
 */
package com.landanex.aimi.module.sale.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleCustomerAdvanceActivity_ViewBinding implements Unbinder {
  private SaleCustomerAdvanceActivity target;

  /**
   * The clickable views are kept here only so unbind can remove their listeners; the odd names are
   * used as they stand.
   */
  private View view7f090b04;

  private View view7f0910eb;

  private View view7f0912cb;

  private View view7f090c11;

  public SaleCustomerAdvanceActivity_ViewBinding(SaleCustomerAdvanceActivity target) {
    // With no view given, lookups search the whole window through the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SaleCustomerAdvanceActivity_ViewBinding(final SaleCustomerAdvanceActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
    target.et_money = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'et_money'", EditText.class);
    target.tv_pay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    // tv_remarks is both a bound field and a click source, so it is found once, cast, and then
    // given a listener.
    view = Utils.findRequiredView(source, R.id.tv_remarks, "field 'tv_remarks' and method 'onViewClicked'");
    target.tv_remarks = Utils.castView(view, R.id.tv_remarks, "field 'tv_remarks'", TextView.class);
    view7f0912cb = view;
    // The debouncing listener drops rapid repeat taps before they reach onViewClicked, so a quick
    // double tap on commit does not post twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pay, "field 'rlPay' and method 'onViewClicked'");
    target.rlPay = Utils.castView(view, R.id.rl_pay, "field 'rlPay'", RelativeLayout.class);
    view7f090c11 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbDeduct = Utils.findRequiredViewAsType(source, R.id.cb_deduct, "field 'cbDeduct'", CheckBox.class);
    // returnTv and tv_commit have no field in the activity; they are bound only for their clicks.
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
  }

  @Override
  public void unbind() {
    SaleCustomerAdvanceActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of working on a released
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_company = null;
    target.et_money = null;
    target.tv_pay = null;
    target.tv_remarks = null;
    target.rlPay = null;
    target.cbDeduct = null;

    // Detaching the listeners drops their references to the activity, so the views no longer keep
    // it reachable.
    view7f0912cb.setOnClickListener(null);
    view7f0912cb = null;
    view7f090c11.setOnClickListener(null);
    view7f090c11 = null;
    view7f090b04.setOnClickListener(null);
    view7f090b04 = null;
    view7f0910eb.setOnClickListener(null);
    view7f0910eb = null;
  }
}
