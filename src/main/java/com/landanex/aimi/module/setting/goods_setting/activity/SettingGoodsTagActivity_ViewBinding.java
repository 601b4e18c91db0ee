/*
 * Connects SettingGoodsTagActivity to its layout by looking up each view by id under a root view.
 * The check and add views are stored in the activity's fields, and the RecyclerView is stored
 * directly. Four views get debounced click listeners that all forward to onViewClicked, whose
 * switch then tells them apart by id. unbind reverses this by clearing the fields and listeners,
 * and can run only once.
 */
package com.landanex.aimi.module.setting.goods_setting.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SettingGoodsTagActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind uses its null state to detect a second call.
   */
  private SettingGoodsTagActivity target;

  /**
   * Views kept only so unbind can detach their click listeners.
   */
  private View tvSettingTagCheckView;

  private View tvSettingTagAddView;

  private View returnTvView;

  private View tvSettingTagSaveView;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set when
   * this runs.
   */
  public SettingGoodsTagActivity_ViewBinding(SettingGoodsTagActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingGoodsTagActivity_ViewBinding(final SettingGoodsTagActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout. The description string names
    // the field and method that needed it.
    view = Utils.findRequiredView(source, R.id.tv_setting_tag_check, "field 'tvSettingTagCheck' and method 'onViewClicked'");
    target.tvSettingTagCheck = Utils.castView(view, R.id.tv_setting_tag_check, "field 'tvSettingTagCheck'", TextView.class);
    tvSettingTagCheckView = view;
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
    // returnTv and tv_setting_tag_save get only a listener, with no activity field.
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
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSettingTagCheck = null;
    target.rvSettingTag = null;
    target.tvSettingTagAdd = null;

    // Detaching the listeners stops clicks from reaching an activity that has been unbound.
    tvSettingTagCheckView.setOnClickListener(null);
    tvSettingTagCheckView = null;
    tvSettingTagAddView.setOnClickListener(null);
    tvSettingTagAddView = null;
    returnTvView.setOnClickListener(null);
    returnTvView = null;
    tvSettingTagSaveView.setOnClickListener(null);
    tvSettingTagSaveView = null;
  }
}
