/*
 * Wires YunshopAddFastNaviActivity to its layout. It finds the return text, icon, name input and
 * jump-path label and stores them in the activity's fields. Clicks on the return text, icon,
 * jump-path row and confirm button all go to the activity's onViewClicked. Every lookup is
 * required and fails when a view is absent, so the layout must be set before construction. unbind
 * undoes both steps and may run only once.
 */
package com.landanex.aimi.module.setting.store.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

import me.dkzwm.widget.fet.FormattedEditText;

public class YunshopAddFastNaviActivity_ViewBinding implements Unbinder {
  private YunshopAddFastNaviActivity target;

  /**
   * These four fields each keep one clickable view so unbind can detach its listener.
   */
  private View view7f0a096a;

  private View view7f0a0527;

  private View view7f0a0998;

  private View view7f0a0d00;

  public YunshopAddFastNaviActivity_ViewBinding(YunshopAddFastNaviActivity target) {
    // The search root is the window's decor view, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public YunshopAddFastNaviActivity_ViewBinding(final YunshopAddFastNaviActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
    view7f0a096a = view;
    // The debouncing listener skips a click that arrives too soon after the previous one. It
    // passes the view on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_icon, "field 'ivIcon' and method 'onViewClicked'");
    target.ivIcon = Utils.castView(view, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    view7f0a0527 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", FormattedEditText.class);
    target.tvJumpPath = Utils.findRequiredViewAsType(source, R.id.tv_jump_path, "field 'tvJumpPath'", TextView.class);
    // The jump-path row and confirm button only get click listeners; no activity field holds them.
    view = Utils.findRequiredView(source, R.id.rl_jump_path, "method 'onViewClicked'");
    view7f0a0d00 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    view7f0a0998 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YunshopAddFastNaviActivity target = this.target;
    // target is nulled right after this check, so a second unbind call fails here instead of
    // touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.ivIcon = null;
    target.edtName = null;
    target.tvJumpPath = null;

    view7f0a096a.setOnClickListener(null);
    view7f0a096a = null;
    view7f0a0527.setOnClickListener(null);
    view7f0a0527 = null;
    view7f0a0d00.setOnClickListener(null);
    view7f0a0d00 = null;
    view7f0a0998.setOnClickListener(null);
    view7f0a0998 = null;
  }
}
