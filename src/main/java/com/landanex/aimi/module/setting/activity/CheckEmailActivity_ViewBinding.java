/*
 * Connects a CheckEmailActivity to its layout. The two-argument constructor finds three required
 * views under the given root and stores the code-request TextView in the activity's tv_get_code
 * field. It also sends clicks from all three views through debouncing listeners to the activity's
 * single onViewClicked. The one-argument form uses the window's decor view as that root. unbind
 * undoes the wiring by clearing the field and each listener, and a second call throws because the
 * target reference is already null.
 */
package com.landanex.aimi.module.setting.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class CheckEmailActivity_ViewBinding implements Unbinder {
  private CheckEmailActivity target;

  /**
   * Kept only so unbind can detach this view's click listener; the same holds for the two view
   * fields below.
   */
  private View view7f0801fa;

  private View view7f090695;

  private View view7f090ae9;

  public CheckEmailActivity_ViewBinding(CheckEmailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CheckEmailActivity_ViewBinding(final CheckEmailActivity target, View source) {
    this.target = target;

    View view;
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
    CheckEmailActivity target = this.target;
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
