/*
 * Wires YunshopAddMarketingActivityActivity to its layout. It finds the return text, icon, name
 * and description inputs and jump-path label, and stores them in the activity's fields. Clicks on
 * the return text, icon, jump-path row and confirm button all go to the activity's onViewClicked.
 * Every lookup is required, so a missing view or wrong type fails during construction. unbind
 * clears the fields and listeners and may run only once.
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

public class YunshopAddMarketingActivityActivity_ViewBinding implements Unbinder {
  private YunshopAddMarketingActivityActivity target;

  /**
   * Holds the clickable views so unbind can remove their listeners after the activity fields are
   * cleared.
   */
  private View view7f0a096a;

  private View view7f0a0527;

  private View view7f0a0d00;

  private View view7f0a0998;

  public YunshopAddMarketingActivityActivity_ViewBinding(YunshopAddMarketingActivityActivity target) {
    // The decor view is searched, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public YunshopAddMarketingActivityActivity_ViewBinding(final YunshopAddMarketingActivityActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
    view7f0a096a = view;
    // The debouncing listener drops a click that comes too soon after the previous one. It
    // forwards the view so onViewClicked can branch on its id.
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
    // The description input is only bound as a field; it has no click handling.
    target.edtDesc = Utils.findRequiredViewAsType(source, R.id.edt_desc, "field 'edtDesc'", FormattedEditText.class);
    target.tvJumpPath = Utils.findRequiredViewAsType(source, R.id.tv_jump_path, "field 'tvJumpPath'", TextView.class);
    // The jump-path row and confirm button are held only here, for their listeners.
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
    YunshopAddMarketingActivityActivity target = this.target;
    // target is nulled next, so calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.ivIcon = null;
    target.edtName = null;
    target.edtDesc = null;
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
