/*
 * Connects SetForgetPwActivity to its inflated views. It finds three views by id, stores the
 * get-code label in the activity's tv_get_code field, and sends clicks on all three views to
 * onViewClicked through debouncing listeners. unbind reverses this work, and it can run only once
 * per binding.
 */
package com.landanex.aimi.module.setting.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SetForgetPwActivity_ViewBinding implements Unbinder {
  private SetForgetPwActivity target;

  private View viewGetCode;
  private View viewReturn;
  private View viewCommit;

  public SetForgetPwActivity_ViewBinding(SetForgetPwActivity target) {
    // Uses the window's decor view as the search root, so it must be called after setContentView
    // or the required views will not be found.
    this(target, target.getWindow().getDecorView());
  }

  public SetForgetPwActivity_ViewBinding(final SetForgetPwActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tv_get_code' and method 'onViewClicked'");
    target.tv_get_code = Utils.castView(view, R.id.tv_get_code, "field 'tv_get_code'", TextView.class);
    viewGetCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
    viewReturn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetForgetPwActivity target = this.target;
    // A second unbind call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_get_code = null;

    // Clearing the listeners drops their references to the activity, so the views no longer call
    // back into it.
    viewGetCode.setOnClickListener(null);
    viewGetCode = null;
    viewReturn.setOnClickListener(null);
    viewReturn = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
  }
}
