/*
 * Connects BaseSettingFragment to its inflated layout. The constructor finds the three value
 * labels and the return label and stores them in the fragment's fields. It then gives the return
 * label and eight setting rows click listeners that all forward to onViewClicked. Each clickable
 * view is kept in its own field so unbind can detach the listeners and drop every reference,
 * letting the views and fragment be released.
 */
package com.landanex.aimi.module.setting.base_setting.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class BaseSettingFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null and uses that to detect a second call.
   */
  private BaseSettingFragment target;

  private View view7f0912d5;

  private View view7f090c27;

  private View view7f090c9d;

  private View view7f090bc1;

  private View view7f090bba;

  private View view7f090c45;

  private View view7f090bf1;

  private View view7f090b7e;

  private View view7f090b92;

  public BaseSettingFragment_ViewBinding(final BaseSettingFragment target, View source) {
    this.target = target;

    // The lookup throws if the id is absent from the layout or the view is not a TextView, so a
    // layout change shows up here at bind time rather than as a null later.
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    target.tvQuantityDecimal = Utils.findRequiredViewAsType(source, R.id.tv_quantity_decimal, "field 'tvQuantityDecimal'", TextView.class);
    target.tvMoneyDecimal = Utils.findRequiredViewAsType(source, R.id.tv_money_decimal, "field 'tvMoneyDecimal'", TextView.class);
    View view;
    // tv_return is both a field and a click source. It is looked up once as a plain View, cast for
    // the field, and then reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
    view7f0912d5 = view;
    // The debouncing listener ignores clicks arriving in quick succession, so a rapid double tap
    // runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The rows are needed only for clicks, so they get no fragment field. The description string
    // names only the method, for the error text if the row is missing.
    view = Utils.findRequiredView(source, R.id.rl_print_setting, "method 'onViewClicked'");
    view7f090c27 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_voice, "method 'onViewClicked'");
    view7f090c9d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_gathering, "method 'onViewClicked'");
    view7f090bc1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fee_set, "method 'onViewClicked'");
    view7f090bba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_quantity_decimal, "method 'onViewClicked'");
    view7f090c45 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_money_decimal, "method 'onViewClicked'");
    view7f090bf1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cost, "method 'onViewClicked'");
    view7f090b7e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_delivery, "method 'onViewClicked'");
    view7f090b92 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BaseSettingFragment target = this.target;
    // A second unbind fails at once because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields stops it from holding views after they are destroyed.
    target.tvCost = null;
    target.tvQuantityDecimal = null;
    target.tvMoneyDecimal = null;
    target.tvReturn = null;

    // Each anonymous listener holds target, so removing it breaks the link from view to fragment.
    view7f0912d5.setOnClickListener(null);
    view7f0912d5 = null;
    view7f090c27.setOnClickListener(null);
    view7f090c27 = null;
    view7f090c9d.setOnClickListener(null);
    view7f090c9d = null;
    view7f090bc1.setOnClickListener(null);
    view7f090bc1 = null;
    view7f090bba.setOnClickListener(null);
    view7f090bba = null;
    view7f090c45.setOnClickListener(null);
    view7f090c45 = null;
    view7f090bf1.setOnClickListener(null);
    view7f090bf1 = null;
    view7f090b7e.setOnClickListener(null);
    view7f090b7e = null;
    view7f090b92.setOnClickListener(null);
    view7f090b92 = null;
  }
}
