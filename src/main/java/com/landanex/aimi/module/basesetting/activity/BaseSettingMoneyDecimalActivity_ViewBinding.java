/*
 * Connects a BaseSettingMoneyDecimalActivity to its views. The constructor finds four required
 * TextViews and stores them in the activity's fields. It also finds five clickable views, returnTv
 * and rl_check_0 through rl_check3, and sends a click on any of them to the activity's single
 * onViewClicked method. Each clickable view is kept in a field of this class so that unbind can
 * detach its listener later. unbind clears both the activity's fields and the listeners, and it
 * may succeed only once.
 */
package com.landanex.aimi.module.basesetting.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class BaseSettingMoneyDecimalActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets this to null, and that null is how a second unbind call is
   * detected.
   */
  private BaseSettingMoneyDecimalActivity target;

  /**
   * Kept only so that unbind can remove this view's click listener. The other view fields below do
   * the same for their own views.
   */
  private View view2131299076;

  private View view2131299172;

  private View view2131299168;

  private View view2131299169;

  private View view2131299170;

  public BaseSettingMoneyDecimalActivity_ViewBinding(BaseSettingMoneyDecimalActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set before
    // this constructor runs, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public BaseSettingMoneyDecimalActivity_ViewBinding(final BaseSettingMoneyDecimalActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id, or a view that is not a TextView, stops binding with
    // an exception that names the field.
    target.tv_check_0 = Utils.findRequiredViewAsType(source, R.id.tv_check_0, "field 'tv_check_0'", TextView.class);
    target.tv_check = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tv_check'", TextView.class);
    target.tv_check2 = Utils.findRequiredViewAsType(source, R.id.tv_check2, "field 'tv_check2'", TextView.class);
    target.tv_check3 = Utils.findRequiredViewAsType(source, R.id.tv_check3, "field 'tv_check3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
    view2131299076 = view;
    // The debouncing listener filters rapid repeat clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same onViewClicked, and the activity tells the sources apart
        // by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_check_0, "method 'onViewClicked'");
    view2131299172 = view;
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
    view = Utils.findRequiredView(source, R.id.rl_check3, "method 'onViewClicked'");
    view2131299170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BaseSettingMoneyDecimalActivity target = this.target;
    // Copying target into a local first lets the method null the field and still clear the
    // activity's fields. A second call finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_check_0 = null;
    target.tv_check = null;
    target.tv_check2 = null;
    target.tv_check3 = null;

    // Removing each listener drops the anonymous listener, which holds the activity through the
    // captured target.
    view2131299076.setOnClickListener(null);
    view2131299076 = null;
    view2131299172.setOnClickListener(null);
    view2131299172 = null;
    view2131299168.setOnClickListener(null);
    view2131299168 = null;
    view2131299169.setOnClickListener(null);
    view2131299169 = null;
    view2131299170.setOnClickListener(null);
    view2131299170 = null;
  }
}
