/*
 * Links the activity's view fields and click handlers by resource id. The constructor stores two
 * required views in the activity and wraps four clickable views in DebouncingOnClickListeners that
 * forward to onViewClicked. unbind undoes all of it, and it can only be called once.
 */
package com.landanex.aimi.module.setting.goods_setting.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SettingGoodsUnitSettingActivity_ViewBinding implements Unbinder {
  private SettingGoodsUnitSettingActivity target;

  private View returnTvView;
  private View rlSettingUnitManyView;
  private View tvSettingUnitSaveView;
  private View tvSettingUnitAddView;

  @UiThread
  public SettingGoodsUnitSettingActivity_ViewBinding(SettingGoodsUnitSettingActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole screen.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingGoodsUnitSettingActivity_ViewBinding(final SettingGoodsUnitSettingActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type. The
    // string names the field in that error.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_setting_unit, "field 'mRv'", RecyclerView.class);
    target.tvUnitOpen = Utils.findRequiredViewAsType(source, R.id.tv_setting_unit_open, "field 'tvUnitOpen'", TextView.class);
    View view;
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
  @CallSuper
  public void unbind() {
    SettingGoodsUnitSettingActivity target = this.target;
    // A second unbind throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.tvUnitOpen = null;

    // Each listener is removed so the views stop referring to the activity.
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
