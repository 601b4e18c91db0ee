/*
 * Connects the navigation bar's three clickable views to NaviBarActivity.onClick. The constructor
 * looks up tvTitle, btnRight and tvRight under the source view, installs a listener on each that
 * forwards the tap, and keeps the view references. unbind removes those listeners and drops every
 * reference, and it may run only once.
 */
package com.landanex.aimi.module.common;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class NaviBarActivity_ViewBinding implements Unbinder {
  private NaviBarActivity target;

  private View tvTitleView;
  private View btnRightView;
  private View tvRightView;

  public NaviBarActivity_ViewBinding(NaviBarActivity target) {
    // With no source given, lookups start at the window's decor view, so the activity's content
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public NaviBarActivity_ViewBinding(final NaviBarActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, so all three views must exist in the content.
    view = Utils.findRequiredView(source, R.id.tvTitle, "method 'onClick'");
    tvTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRight, "method 'onClick'");
    btnRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRight, "method 'onClick'");
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second call finds target already null and throws instead of clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    btnRightView.setOnClickListener(null);
    btnRightView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
