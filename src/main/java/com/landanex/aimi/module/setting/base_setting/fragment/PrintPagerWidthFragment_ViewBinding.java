/*
 * Binds PrintPagerWidthFragment's four checkmark ImageViews and gives its four option rows and its
 * return button debounced click listeners. Each option row forwards the clicked view to
 * onViewClicked(View), whose switch on the view id picks the width. The return button calls the
 * no-argument overload. unbind() nulls the fragment's fields and removes every listener, and it
 * may run only once.
 */
package com.landanex.aimi.module.setting.base_setting.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class PrintPagerWidthFragment_ViewBinding implements Unbinder {
  private PrintPagerWidthFragment target;

  private View rlCheck1View;
  private View rlCheck2View;
  private View rlCheck3View;
  private View rlCheck4View;
  private View returnTvView;

  /**
   * Lookups run in this order, and the first missing required id throws before any later listener
   * is attached.
   */
  public PrintPagerWidthFragment_ViewBinding(final PrintPagerWidthFragment target, View source) {
    this.target = target;

    View view;
    // tv_check through tv_check4 are only looked up and cast, not given listeners. Clicks land on
    // the rl_check rows around them.
    target.tv_check = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tv_check'", ImageView.class);
    target.tv_check2 = Utils.findRequiredViewAsType(source, R.id.tv_check2, "field 'tv_check2'", ImageView.class);
    target.tv_check3 = Utils.findRequiredViewAsType(source, R.id.tv_check3, "field 'tv_check3'", ImageView.class);
    target.tv_check4 = Utils.findRequiredViewAsType(source, R.id.tv_check4, "field 'tv_check4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_check1, "method 'onViewClicked'");
    rlCheck1View = view;
    // DebouncingOnClickListener drops clicks that follow too closely on an accepted one, so a
    // quick double tap will not set the result and pop twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_check2, "method 'onViewClicked'");
    rlCheck2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_check3, "method 'onViewClicked'");
    rlCheck3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_check4, "method 'onViewClicked'");
    rlCheck4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The return button is kept only as a View because the fragment declares no field for it.
    view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
    returnTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PrintPagerWidthFragment target = this.target;
    // target is nulled before anything else is cleared, so a repeated unbind() fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_check = null;
    target.tv_check2 = null;
    target.tv_check3 = null;
    target.tv_check4 = null;

    // Each row's listener is removed before its reference is dropped, so none of the anonymous
    // listeners, which capture the fragment, stays attached to a view.
    rlCheck1View.setOnClickListener(null);
    rlCheck1View = null;
    rlCheck2View.setOnClickListener(null);
    rlCheck2View = null;
    rlCheck3View.setOnClickListener(null);
    rlCheck3View = null;
    rlCheck4View.setOnClickListener(null);
    rlCheck4View = null;
    returnTvView.setOnClickListener(null);
    returnTvView = null;
  }
}
