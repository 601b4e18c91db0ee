/*
 * Connects the unit settings fragment to its layout. It stores the list view on the fragment and
 * sends clicks on the add and return views to onViewClicked, which switches on the view ID. unbind
 * clears the field and listeners once and throws if called again.
 */
package com.landanex.aimi.module.setting.project_setting.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class ProjectTplSettingUnitFragment_ViewBinding implements Unbinder {
  private ProjectTplSettingUnitFragment target;

  /**
   * Neither clickable view has a field on the fragment. They are held here only so unbind can
   * detach their listeners.
   */
  private View tvAddView;

  private View tvReturnView;

  @UiThread
  public ProjectTplSettingUnitFragment_ViewBinding(
      final ProjectTplSettingUnitFragment target, View source) {
    this.target = target;

    View view;
    // Throws with this description if the layout has no such ID or the view is not a RecyclerView.
    target.rvUnit = Utils.findRequiredViewAsType(source, R.id.rv_project_setting_unit, "field 'rvUnit'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_project_setting_unit, "method 'onViewClicked'");
    tvAddView = view;
    // The debouncing listener ignores rapid repeat taps, so one quick double tap does not open two
    // add dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_return_project_setting_unit, "method 'onViewClicked'");
    tvReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectTplSettingUnitFragment target = this.target;
    // The first unbind nulls target, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvUnit = null;

    tvAddView.setOnClickListener(null);
    tvAddView = null;
    tvReturnView.setOnClickListener(null);
    tvReturnView = null;
  }
}
