/*
 * Connects the valid-date settings fragment to its layout. It stores the open toggle, the list and
 * the add view on the fragment. Clicks on open, add and return all go to the single onViewClicked
 * handler, which has to tell them apart by view ID. unbind clears the stored views and detaches
 * every listener, and may run only once.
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

public class ProjectTplSettingValidDateFragment_ViewBinding implements Unbinder {
  private ProjectTplSettingValidDateFragment target;

  private View tvOpenView;

  private View tvAddView;

  private View tvReturnView;

  @UiThread
  public ProjectTplSettingValidDateFragment_ViewBinding(
      final ProjectTplSettingValidDateFragment target, View source) {
    this.target = target;

    View view;
    // Throws, naming this field and method, if the layout has no tv_open. castView throws if it is
    // not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_open, "field 'tvOpen' and method 'onViewClicked'");
    target.tvOpen = Utils.castView(view, R.id.tv_open, "field 'tvOpen'", TextView.class);
    tvOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Stored only as a field; the list view gets no click listener here.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The return view is used only for its click, so it is kept in this class and not on the
    // fragment.
    view = Utils.findRequiredView(source, R.id.tv_return, "method 'onViewClicked'");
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
    ProjectTplSettingValidDateFragment target = this.target;
    // A repeated unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOpen = null;
    target.rv = null;
    target.tvAdd = null;

    // Detaching the listeners drops their reference to the fragment held by the views.
    tvOpenView.setOnClickListener(null);
    tvOpenView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    tvReturnView.setOnClickListener(null);
    tvReturnView = null;
  }
}
