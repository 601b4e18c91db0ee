/*
 * Connects a BaseSettingPrintModelActivity to its views. The constructor finds the required
 * tv_check and tv_check2 TextViews and stores them in the activity. It sends clicks on returnTv,
 * rl_check1 and rl_check2 to the activity's onViewClicked. Each clickable view is kept so that
 * unbind can remove its listener. unbind succeeds only once; a second call throws.
 */
package com.landanex.aimi.module.basesetting.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class BaseSettingPrintModelActivity_ViewBinding implements Unbinder {
  private BaseSettingPrintModelActivity target;

  private View view2131299076;

  private View view2131299168;

  private View view2131299169;

  public BaseSettingPrintModelActivity_ViewBinding(BaseSettingPrintModelActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public BaseSettingPrintModelActivity_ViewBinding(final BaseSettingPrintModelActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing view, or one of the wrong type, makes binding fail with an exception naming the
    // field.
    target.tv_check = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tv_check'", TextView.class);
    target.tv_check2 = Utils.findRequiredViewAsType(source, R.id.tv_check2, "field 'tv_check2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
    view2131299076 = view;
    // Every listener forwards to the same onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_check1, "method 'onViewClicked'");
    view2131299168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_check2, "method 'onViewClicked'");
    view2131299169 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BaseSettingPrintModelActivity target = this.target;
    // The null target marks a finished unbind, so a repeated call is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_check = null;
    target.tv_check2 = null;

    // Removing the listeners drops their hidden references to the activity through the captured
    // target.
    view2131299076.setOnClickListener(null);
    view2131299076 = null;
    view2131299168.setOnClickListener(null);
    view2131299168 = null;
    view2131299169.setOnClickListener(null);
    view2131299169 = null;
  }
}
