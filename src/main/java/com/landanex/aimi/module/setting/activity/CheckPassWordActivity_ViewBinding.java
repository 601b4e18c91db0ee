/*
 * Wires CheckPassWordActivity's return, commit and forget views to debouncing click listeners that
 * all forward to onViewClicked; no fields of the activity are assigned. The one-argument
 * constructor uses the window's decor view as the lookup root. unbind marks the binding cleared,
 * then detaches and drops each listener, and throws if it was already cleared.
 */
package com.landanex.aimi.module.setting.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class CheckPassWordActivity_ViewBinding implements Unbinder {
  private CheckPassWordActivity target;

  private View view7f090695;

  private View view7f090ae9;

  private View view7f090adc;

  public CheckPassWordActivity_ViewBinding(CheckPassWordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CheckPassWordActivity_ViewBinding(final CheckPassWordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
    view7f090695 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    view7f090ae9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget, "method 'onViewClicked'");
    view7f090adc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // With no activity field to null, target is cleared directly; the null check makes a second
    // unbind throw before any listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f090695.setOnClickListener(null);
    view7f090695 = null;
    view7f090ae9.setOnClickListener(null);
    view7f090ae9 = null;
    view7f090adc.setOnClickListener(null);
    view7f090adc = null;
  }
}
