/*
 * Connects FeeSetFragment to its layout. The list view goes into smrv, and the return, add and
 * save buttons each get a debouncing listener that calls onViewClicked, which switches on the
 * clicked view's id. unbind detaches all three listeners and clears the field and the held views.
 */
package com.landanex.aimi.module.setting.base_setting.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class FeeSetFragment_ViewBinding implements Unbinder {
  private FeeSetFragment target;

  /**
   * Each held view lets unbind remove its listener; this one is the return button, followed by add
   * and save.
   */
  private View view2131231175;

  private View view2131231385;

  private View view2131231383;

  public FeeSetFragment_ViewBinding(final FeeSetFragment target, View source) {
    this.target = target;

    View view;
    target.smrv = Utils.findRequiredViewAsType(source, R.id.smrv, "field 'smrv'", SwipeMenuRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_return, "method 'onViewClicked'");
    view2131231175 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
    view2131231385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    view2131231383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeeSetFragment target = this.target;
    // Calling unbind twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing smrv drops the fragment's reference to the list view.
    target.smrv = null;

    view2131231175.setOnClickListener(null);
    view2131231175 = null;
    view2131231385.setOnClickListener(null);
    view2131231385 = null;
    view2131231383.setOnClickListener(null);
    view2131231383 = null;
  }
}
