/*
 * Connects SetPassWordActivity to its layout by finding the return and commit views. Each click
 * goes to onViewClicked through a debouncing listener, and no view fields are written into the
 * activity. unbind removes both listeners and clears the references.
 */
package com.landanex.aimi.module.setting.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SetPassWordActivity_ViewBinding implements Unbinder {
  private SetPassWordActivity target;

  private View viewReturn;
  private View viewCommit;

  public SetPassWordActivity_ViewBinding(SetPassWordActivity target) {
    // Searches from the window decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SetPassWordActivity_ViewBinding(final SetPassWordActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id, so every layout used with this activity needs both
    // returnTv and tv_commit.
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
    SetPassWordActivity target = this.target;
    // Setting target to null just below makes any later unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewReturn.setOnClickListener(null);
    viewReturn = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
  }
}
