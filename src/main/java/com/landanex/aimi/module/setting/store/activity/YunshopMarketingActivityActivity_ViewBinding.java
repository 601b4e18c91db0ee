/*
 * Connects the marketing-activity screen's views to its fields by resource id, and routes clicks
 * on the return, add and save views to its onViewClicked. unbind undoes all of this.
 */
package com.landanex.aimi.module.setting.store.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

import me.dkzwm.widget.fet.FormattedEditText;

public class YunshopMarketingActivityActivity_ViewBinding implements Unbinder {
  private YunshopMarketingActivityActivity target;

  private View viewTvReturn;

  private View viewTvSave;

  private View viewTvAdd;

  public YunshopMarketingActivityActivity_ViewBinding(YunshopMarketingActivityActivity target) {
    // Binds against the activity's whole decor view, so every id must exist somewhere in the
    // content layout that has been set.
    this(target, target.getWindow().getDecorView());
  }

  public YunshopMarketingActivityActivity_ViewBinding(final YunshopMarketingActivityActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method in its message, if the layout has no
    // view with this id.
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
    viewTvReturn = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap opens one screen or sends
    // one save.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSwitchTitle = Utils.findRequiredViewAsType(source, R.id.tv_switch_title, "field 'tvSwitchTitle'", TextView.class);
    target.cbSwitch = Utils.findRequiredViewAsType(source, R.id.cb_switch, "field 'cbSwitch'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    viewTvAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.rlName = Utils.findRequiredViewAsType(source, R.id.rl_name, "field 'rlName'", RelativeLayout.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", FormattedEditText.class);
    target.rlDesc = Utils.findRequiredViewAsType(source, R.id.rl_desc, "field 'rlDesc'", RelativeLayout.class);
    target.edtDesc = Utils.findRequiredViewAsType(source, R.id.edt_desc, "field 'edtDesc'", FormattedEditText.class);
    // The save view only needs a click handler. It has no field on the activity, so only the
    // listener holder keeps a reference to it.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    viewTvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YunshopMarketingActivityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.tvSwitchTitle = null;
    target.cbSwitch = null;
    target.tvAdd = null;
    target.rv = null;
    target.swipe = null;
    target.rlName = null;
    target.edtName = null;
    target.rlDesc = null;
    target.edtDesc = null;

    // Detaches the click listeners, which hold the activity, so the views no longer keep it
    // reachable.
    viewTvReturn.setOnClickListener(null);
    viewTvReturn = null;
    viewTvAdd.setOnClickListener(null);
    viewTvAdd = null;
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
  }
}
