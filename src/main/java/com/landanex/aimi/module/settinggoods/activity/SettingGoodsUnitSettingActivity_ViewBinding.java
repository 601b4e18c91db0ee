/*
 * Connects SettingGoodsUnitSettingActivity to its layout. It finds the unit list and the
 * multi-unit switch by id and stores them on the activity. It makes the return, multi-unit row,
 * save and add views call the activity's onViewClicked, which acts on the clicked view's id.
 * Clicks go through debouncing listeners. unbind releases both fields and detaches the four
 * listeners, and it may run only once, because a second call finds target null and throws.
 */
package com.landanex.aimi.module.settinggoods.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SettingGoodsUnitSettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; clearing it is how a repeated unbind is detected.
   */
  private SettingGoodsUnitSettingActivity target;

  /**
   * These four views are held only so unbind can remove their listeners; none is assigned to an
   * activity field.
   */
  private View returnTvView;
  private View rlSettingUnitManyView;
  private View tvSettingUnitSaveView;
  private View tvSettingUnitAddView;

  public SettingGoodsUnitSettingActivity_ViewBinding(SettingGoodsUnitSettingActivity target) {
    // Every lookup below searches under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SettingGoodsUnitSettingActivity_ViewBinding(final SettingGoodsUnitSettingActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing view or a view of another type makes binding fail at once instead of leaving the
    // field null.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_setting_unit, "field 'mRv'", RecyclerView.class);
    target.tvUnitOpen = Utils.findRequiredViewAsType(source, R.id.tv_setting_unit_open, "field 'tvUnitOpen'", TextView.class);
    view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
    returnTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting_unit_many, "method 'onViewClicked'");
    rlSettingUnitManyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting_unit_save, "method 'onViewClicked'");
    tvSettingUnitSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting_unit_add, "method 'onViewClicked'");
    tvSettingUnitAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingGoodsUnitSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.tvUnitOpen = null;

    // Removing each listener drops the view's reference back to the activity before the view
    // itself is released.
    returnTvView.setOnClickListener(null);
    returnTvView = null;
    rlSettingUnitManyView.setOnClickListener(null);
    rlSettingUnitManyView = null;
    tvSettingUnitSaveView.setOnClickListener(null);
    tvSettingUnitSaveView = null;
    tvSettingUnitAddView.setOnClickListener(null);
    tvSettingUnitAddView = null;
  }
}
