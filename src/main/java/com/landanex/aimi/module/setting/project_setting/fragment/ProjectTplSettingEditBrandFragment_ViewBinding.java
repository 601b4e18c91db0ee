/*
 * Binds the brand edit fragment's title label, image list and two text fields from the views under
 * source. Clicks on the title label and the confirm label go to onViewClicked, which switches on
 * the view id. unbind clears everything and may run only once.
 */
package com.landanex.aimi.module.setting.project_setting.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

import me.dkzwm.widget.fet.FormattedEditText;

public class ProjectTplSettingEditBrandFragment_ViewBinding implements Unbinder {
  private ProjectTplSettingEditBrandFragment target;

  /**
   * Holds the title label so unbind can detach its listener.
   */
  private View view7f0912d8;

  /**
   * Holds the confirm label, which has no field on the fragment, only a click handler.
   */
  private View view7f09135d;

  public ProjectTplSettingEditBrandFragment_ViewBinding(
      final ProjectTplSettingEditBrandFragment target, View source) {
    this.target = target;

    View view;
    // The return label is both stored as tvReturn, whose text initData sets, and made clickable.
    view = Utils.findRequiredView(source, R.id.tv_return_project_setting_brand_edit, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = Utils.castView(view, R.id.tv_return_project_setting_brand_edit, "field 'tvReturn'", TextView.class);
    view7f0912d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_img_project_setting_brand_edit, "field 'rvImg'", RecyclerView.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name_project_setting_brand_edit, "field 'edtName'", FormattedEditText.class);
    target.edtDesc = Utils.findRequiredViewAsType(source, R.id.edt_desc_project_setting_brand_edit, "field 'edtDesc'", FormattedEditText.class);
    // The confirm label leads to checkData through the fragment's id switch.
    view = Utils.findRequiredView(source, R.id.tv_sure_project_setting_brand_edit, "method 'onViewClicked'");
    view7f09135d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProjectTplSettingEditBrandFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.rvImg = null;
    target.edtName = null;
    // After this the fragment must not touch these views; its handlers assume they are bound.
    target.edtDesc = null;

    view7f0912d8.setOnClickListener(null);
    view7f0912d8 = null;
    view7f09135d.setOnClickListener(null);
    view7f09135d = null;
  }
}
