/*
 * Binds the views and click handlers that PrintModelFragment declares. Two check ImageViews are
 * looked up and stored into the fragment, and three rows get debounced click listeners that
 * forward to the fragment. unbind() undoes all of it.
 */
package com.landanex.aimi.module.setting.base_setting.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class PrintModelFragment_ViewBinding implements Unbinder {
  private PrintModelFragment target;

  private View rlCheck1View;
  private View rlCheck2View;
  private View returnTvView;

  /**
   * Each Utils.findRequired* call throws if its id is missing from the source view, so a layout
   * without any of these ids fails at bind time rather than on a later click.
   */
  public PrintModelFragment_ViewBinding(final PrintModelFragment target, View source) {
    this.target = target;

    View view;
    target.tv_check = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tv_check'", ImageView.class);
    target.tv_check2 = Utils.findRequiredViewAsType(source, R.id.tv_check2, "field 'tv_check2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_check1, "method 'onViewClicked'");
    rlCheck1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both option rows share this single handler, which tells them apart by the View passed
        // in.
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
    view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
    returnTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The return row calls the no-argument onViewClicked overload, so the clicked view is not
        // passed along.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PrintModelFragment target = this.target;
    // Clearing target first means a second unbind() throws here instead of dereferencing nulled
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_check = null;
    target.tv_check2 = null;

    // Removing the listeners drops the anonymous classes that capture the fragment, so the views
    // no longer keep it reachable.
    rlCheck1View.setOnClickListener(null);
    rlCheck1View = null;
    rlCheck2View.setOnClickListener(null);
    rlCheck2View = null;
    returnTvView.setOnClickListener(null);
    returnTvView = null;
  }
}
