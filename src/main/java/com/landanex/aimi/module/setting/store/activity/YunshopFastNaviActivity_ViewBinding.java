/*
 * Binds the activity's view fields to the layout by id, and routes clicks on the return, add,
 * show-type and save views to its onViewClicked. The save view gets a listener but no field.
 * unbind clears the fields and listeners again.
 */
package com.landanex.aimi.module.setting.store.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class YunshopFastNaviActivity_ViewBinding implements Unbinder {
  private YunshopFastNaviActivity target;

  /**
   * These views are kept so that unbind can remove their listeners.
   */
  private View tvReturnView;
  private View tvAddView;
  private View rlShowTypeView;
  private View tvSaveView;

  /**
   * The window's decor view is used as the root, so the content view must already be set, as
   * onCreate does before binding.
   */
  public YunshopFastNaviActivity_ViewBinding(YunshopFastNaviActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YunshopFastNaviActivity_ViewBinding(final YunshopFastNaviActivity target,
      View source) {
    this.target = target;

    View view;
    // A required view missing from the layout fails here with the given description, rather than
    // later inside the activity.
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
    tvReturnView = view;
    // The debounced listener keeps taps arriving in quick succession from all reaching
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSwitchTitle = Utils.findRequiredViewAsType(source, R.id.tv_switch_title, "field 'tvSwitchTitle'", TextView.class);
    target.cbSwitch = Utils.findRequiredViewAsType(source, R.id.cb_switch, "field 'cbSwitch'", CheckBox.class);
    target.tvShowType = Utils.findRequiredViewAsType(source, R.id.tv_show_type, "field 'tvShowType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_show_type, "field 'rlShowType' and method 'onViewClicked'");
    target.rlShowType = Utils.castView(view, R.id.rl_show_type, "field 'rlShowType'", RelativeLayout.class);
    rlShowTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YunshopFastNaviActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.tvSwitchTitle = null;
    target.cbSwitch = null;
    target.tvShowType = null;
    target.tvAdd = null;
    target.rlShowType = null;
    target.rv = null;

    // The listeners are removed so the views no longer hold the activity through their callbacks.
    tvReturnView.setOnClickListener(null);
    tvReturnView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    rlShowTypeView.setOnClickListener(null);
    rlShowTypeView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
