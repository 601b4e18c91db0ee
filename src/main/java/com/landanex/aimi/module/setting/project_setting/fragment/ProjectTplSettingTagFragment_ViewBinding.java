/*
 * Connects the tag settings fragment to its layout. The constructor looks up each view by ID in
 * source and stores it on the fragment. Clicks on the check, add and return views all go to the
 * fragment's single onViewClicked handler. unbind undoes all of this.
 */
package com.landanex.aimi.module.setting.project_setting.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class ProjectTplSettingTagFragment_ViewBinding implements Unbinder {
  private ProjectTplSettingTagFragment target;

  /**
   * Click targets are kept here so unbind can clear their listeners. The return view has no field
   * on the fragment and is held only here.
   */
  private View tvCkTagView;

  private View tvAddView;

  private View tvReturnView;

  @UiThread
  public ProjectTplSettingTagFragment_ViewBinding(final ProjectTplSettingTagFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming this field and method, if the layout has no such ID.
    // castView throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_ck_open_project_setting_tag, "field 'tvCkTag' and method 'onViewClicked'");
    target.tvCkTag = Utils.castView(view, R.id.tv_ck_open_project_setting_tag, "field 'tvCkTag'", TextView.class);
    tvCkTagView = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession, then forwards
    // the view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvTag = Utils.findRequiredViewAsType(source, R.id.rv_project_setting_tag, "field 'rvTag'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_project_setting_tag, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add_project_setting_tag, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_return_project_setting_tag, "method 'onViewClicked'");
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
    ProjectTplSettingTagFragment target = this.target;
    // A second unbind throws here, because the first one has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCkTag = null;
    target.rvTag = null;
    target.tvAdd = null;

    // Clearing the listeners drops the anonymous listeners' reference to the fragment.
    tvCkTagView.setOnClickListener(null);
    tvCkTagView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    tvReturnView.setOnClickListener(null);
    tvReturnView = null;
  }
}
