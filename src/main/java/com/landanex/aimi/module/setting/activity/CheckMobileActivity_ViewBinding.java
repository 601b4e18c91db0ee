/*
 * Binds a CheckMobileActivity to its views. The constructor looks up tv_get_code, returnTv and
 * tv_commit under the root view and assigns the first to the activity's field. It attaches a
 * debouncing click listener to each view that forwards to onViewClicked. The single-argument
 * constructor takes the window's decor view as root. unbind nulls the field, removes the three
 * listeners and drops the view references; calling it twice throws, since target is cleared on the
 * first call.
 */
package com.landanex.aimi.module.setting.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class CheckMobileActivity_ViewBinding implements Unbinder {
  private CheckMobileActivity target;

  private View view7f0801fa;

  private View view7f090695;

  private View view7f090ae9;

  public CheckMobileActivity_ViewBinding(CheckMobileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CheckMobileActivity_ViewBinding(final CheckMobileActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is absent from the layout, so
    // all three ids must exist there.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tv_get_code' and method 'onViewClicked'");
    target.tv_get_code = Utils.castView(view, R.id.tv_get_code, "field 'tv_get_code'", TextView.class);
    view7f0801fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
  }

  @Override
  public void unbind() {
    CheckMobileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_get_code = null;

    view7f0801fa.setOnClickListener(null);
    view7f0801fa = null;
    view7f090695.setOnClickListener(null);
    view7f090695 = null;
    view7f090ae9.setOnClickListener(null);
    view7f090ae9 = null;
  }
}
