/*
 * Wires the share-edit fragment to its inflated layout by assigning its three view fields and
 * routing clicks on tv_return and tv_save to onViewClicked. unbind undoes this and keeps the
 * clickable views only so their listeners can be removed.
 */
package com.landanex.aimi.module.setting.project_setting.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class ProjectTplSettingEditShareFragment_ViewBinding implements Unbinder {
  private ProjectTplSettingEditShareFragment target;

  private View tvReturnView;

  private View tvSaveView;

  public ProjectTplSettingEditShareFragment_ViewBinding(
      final ProjectTplSettingEditShareFragment target, View source) {
    this.target = target;

    View view;
    // Fails with this description if the layout lacks the id, so a layout change surfaces at bind
    // time.
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
    tvReturnView = view;
    // Butter Knife's debouncing listener drops a click that arrives while an earlier one is still
    // being dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edtContent'", EditText.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    // tv_save has no field on the fragment. Only its click is forwarded.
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
    ProjectTplSettingEditShareFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.edtContent = null;
    target.tvNum = null;

    // Detaching the listeners stops the views from keeping a reference to the fragment after
    // unbind.
    tvReturnView.setOnClickListener(null);
    tvReturnView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
