/*
 * Wires the list, the switch and the add icon of WarehouseSettingActivity to the layout. Taps on
 * the switch, the add icon and returnTv go to its onViewClicked through debouncing listeners. The
 * constructor needs the layout to be set already. unbind clears the activity fields and listeners,
 * and throws if it is called twice.
 */
package com.landanex.aimi.module.setting.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class WarehouseSettingActivity_ViewBinding implements Unbinder {
  private WarehouseSettingActivity target;

  private View tvWarehouseCheckView;
  private View ivAddWarehouseView;
  private View returnTvView;

  @UiThread
  public WarehouseSettingActivity_ViewBinding(WarehouseSettingActivity target) {
    // The search starts from the decor view, so ids anywhere in the window are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WarehouseSettingActivity_ViewBinding(final WarehouseSettingActivity target, View source) {
    this.target = target;

    target.rvWarehouseList = Utils.findRequiredViewAsType(source, R.id.rv_warehouse_list, "field 'rvWarehouseList'", RecyclerView.class);
    View view;
    // A missing id makes findRequiredView throw, so the layout must contain every view bound here.
    view = Utils.findRequiredView(source, R.id.tv_warehouse_check, "field 'tvWarehouseCheck' and method 'onViewClicked'");
    target.tvWarehouseCheck = Utils.castView(view, R.id.tv_warehouse_check, "field 'tvWarehouseCheck'", TextView.class);
    tvWarehouseCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_warehouse, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add_warehouse, "field 'ivAdd'", ImageView.class);
    ivAddWarehouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // returnTv only gets a listener, and its View is kept only so that unbind can detach it.
    view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
    returnTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    WarehouseSettingActivity target = this.target;
    // A null target means unbind has already run, and failing here avoids dereferencing the
    // cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvWarehouseList = null;
    target.tvWarehouseCheck = null;
    target.ivAdd = null;

    // Detaching the listeners lets go of the anonymous listeners, which capture the activity.
    tvWarehouseCheckView.setOnClickListener(null);
    tvWarehouseCheckView = null;
    ivAddWarehouseView.setOnClickListener(null);
    ivAddWarehouseView = null;
    returnTvView.setOnClickListener(null);
    returnTvView = null;
  }
}
