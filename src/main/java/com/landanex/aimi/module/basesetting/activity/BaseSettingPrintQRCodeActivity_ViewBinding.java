/*
 * Connects a BaseSettingPrintQRCodeActivity to its views. The constructor finds the required
 * TextViews tv_check to tv_check4 and stores them in the activity. It forwards clicks on returnTv
 * and rl_check1 to rl_check4 to the activity's onViewClicked. Each clickable view is kept in a
 * field so that unbind can remove its listener later. unbind works only once; a repeated call
 * throws.
 */
package com.landanex.aimi.module.basesetting.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class BaseSettingPrintQRCodeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which lets a second unbind be detected.
   */
  private BaseSettingPrintQRCodeActivity target;

  private View view2131299076;

  private View view2131299168;

  private View view2131299169;

  private View view2131299170;

  private View view2131299171;

  public BaseSettingPrintQRCodeActivity_ViewBinding(BaseSettingPrintQRCodeActivity target) {
    // Uses the decor view, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public BaseSettingPrintQRCodeActivity_ViewBinding(final BaseSettingPrintQRCodeActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing view, or a view of the wrong type, ends binding with an exception naming the
    // field.
    target.tv_check = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tv_check'", TextView.class);
    target.tv_check2 = Utils.findRequiredViewAsType(source, R.id.tv_check2, "field 'tv_check2'", TextView.class);
    target.tv_check3 = Utils.findRequiredViewAsType(source, R.id.tv_check3, "field 'tv_check3'", TextView.class);
    target.tv_check4 = Utils.findRequiredViewAsType(source, R.id.tv_check4, "field 'tv_check4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
    view2131299076 = view;
    // Rapid repeat clicks are filtered by the debouncing listener before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All listeners call one method, which switches on the view id.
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
    BaseSettingPrintQRCodeActivity target = this.target;
    // A null target means bindings were already cleared, so a repeated call fails here instead of
    // touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_check = null;
    target.tv_check2 = null;
    target.tv_check3 = null;
    target.tv_check4 = null;

    // Clearing each listener releases the anonymous listener and, with it, the activity captured
    // as target.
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
