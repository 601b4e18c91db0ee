/*
 * Connects a BaseSettingPrintPaperWidthActivity to its views. The constructor finds the four
 * required mark TextViews, tv_check through tv_check4, and stores them in the activity. It routes
 * clicks on returnTv and on rl_check1 through rl_check4 to the activity's onViewClicked. Each
 * clickable view is kept in a field so that unbind can detach its listener. unbind clears
 * everything once; a second call throws.
 */
package com.landanex.aimi.module.basesetting.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class BaseSettingPrintPaperWidthActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  private BaseSettingPrintPaperWidthActivity target;

  private View view2131299076;

  private View view2131299168;

  private View view2131299169;

  private View view2131299170;

  private View view2131299171;

  public BaseSettingPrintPaperWidthActivity_ViewBinding(
      BaseSettingPrintPaperWidthActivity target) {
    // Searches the window's decor view, so the activity's content must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public BaseSettingPrintPaperWidthActivity_ViewBinding(
      final BaseSettingPrintPaperWidthActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view that is not a TextView, stops binding with an exception naming the
    // field.
    target.tv_check = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tv_check'", TextView.class);
    target.tv_check2 = Utils.findRequiredViewAsType(source, R.id.tv_check2, "field 'tv_check2'", TextView.class);
    target.tv_check3 = Utils.findRequiredViewAsType(source, R.id.tv_check3, "field 'tv_check3'", TextView.class);
    target.tv_check4 = Utils.findRequiredViewAsType(source, R.id.tv_check4, "field 'tv_check4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
    view2131299076 = view;
    // Debounced listener: rapid repeat clicks are filtered before doClick forwards to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners share onViewClicked, which tells them apart by the clicked view's id.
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
    view = Utils.findRequiredView(source, R.id.rl_check3, "method 'onViewClicked'");
    view2131299170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_check4, "method 'onViewClicked'");
    view2131299171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BaseSettingPrintPaperWidthActivity target = this.target;
    // The local copy lets the field be nulled first while the activity's fields are still cleared
    // below; a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_check = null;
    target.tv_check2 = null;
    target.tv_check3 = null;
    target.tv_check4 = null;

    // Dropping each listener also drops its captured reference to the activity.
    view2131299076.setOnClickListener(null);
    view2131299076 = null;
    view2131299168.setOnClickListener(null);
    view2131299168 = null;
    view2131299169.setOnClickListener(null);
    view2131299169 = null;
    view2131299170.setOnClickListener(null);
    view2131299170 = null;
    view2131299171.setOnClickListener(null);
    view2131299171 = null;
  }
}
