/*
 * Binds SettingGoodsTagActivity to its layout. It looks up required views by id under a source
 * view, stores four of them on the activity's fields, and sends clicks on four views to the
 * activity's onViewClicked through debouncing listeners. The binding holds the activity and the
 * clickable views until unbind releases the fields and detaches the listeners. unbind may run only
 * once, because it clears target and a second call then throws.
 */
package com.landanex.aimi.module.settinggoods.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SettingGoodsTagActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; a null value marks the binding as cleared, which is
   * what makes a repeated unbind throw.
   */
  private SettingGoodsTagActivity target;

  /**
   * Kept only so unbind can remove their listeners; the return and save views are not stored on
   * the activity, while the other two also back activity fields.
   */
  private View rlTagOpenView;
  private View tvSettingTagAddView;
  private View returnTvView;
  private View tvSettingTagSaveView;

  public SettingGoodsTagActivity_ViewBinding(SettingGoodsTagActivity target) {
    // Uses the window's decor view as the root, so every id below must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public SettingGoodsTagActivity_ViewBinding(final SettingGoodsTagActivity target, View source) {
    this.target = target;

    View view;
    target.tvSettingTagCheck = Utils.findRequiredViewAsType(source, R.id.tv_setting_tag_check, "field 'tvSettingTagCheck'", TextView.class);
    // The description names both the field and the click handler, so a missing view reports
    // everything that depended on it.
    view = Utils.findRequiredView(source, R.id.rl_tag_open, "field 'rlTagOpen' and method 'onViewClicked'");
    target.rlTagOpen = Utils.castView(view, R.id.rl_tag_open, "field 'rlTagOpen'", RelativeLayout.class);
    rlTagOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvSettingTag = Utils.findRequiredViewAsType(source, R.id.rv_setting_tag, "field 'rvSettingTag'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_setting_tag_add, "field 'tvSettingTagAdd' and method 'onViewClicked'");
    target.tvSettingTagAdd = Utils.castView(view, R.id.tv_setting_tag_add, "field 'tvSettingTagAdd'", TextView.class);
    tvSettingTagAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
    returnTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting_tag_save, "method 'onViewClicked'");
    tvSettingTagSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingGoodsTagActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSettingTagCheck = null;
    target.rlTagOpen = null;
    target.rvSettingTag = null;
    target.tvSettingTagAdd = null;

    // Each listener is removed before its reference is dropped, so the view no longer calls back
    // into the released activity.
    rlTagOpenView.setOnClickListener(null);
    rlTagOpenView = null;
    tvSettingTagAddView.setOnClickListener(null);
    tvSettingTagAddView = null;
    returnTvView.setOnClickListener(null);
    returnTvView = null;
    tvSettingTagSaveView.setOnClickListener(null);
    tvSettingTagSaveView = null;
  }
}
