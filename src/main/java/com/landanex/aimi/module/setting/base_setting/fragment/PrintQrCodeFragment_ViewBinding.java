/*
 * Binds PrintQrCodeFragment's returnTv TextView and four checkmark ImageViews. It gives the return
 * button and the four option rows debounced click listeners. The return button calls the
 * no-argument onViewClicked, and the rows pass the clicked view to onViewClicked(View). unbind()
 * clears the five fields and all five listeners, and a second call throws.
 */
package com.landanex.aimi.module.setting.base_setting.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class PrintQrCodeFragment_ViewBinding implements Unbinder {
  private PrintQrCodeFragment target;

  private View returnTvView;
  private View rlCheck1View;
  private View rlCheck2View;
  private View rlCheck3View;
  private View rlCheck4View;

  /**
   * Binding starts with returnTv, so a layout without that id fails before any row is wired.
   */
  public PrintQrCodeFragment_ViewBinding(final PrintQrCodeFragment target, View source) {
    this.target = target;

    View view;
    // returnTv is both a field and a click target. It is found once, cast to TextView for the
    // field, and the same View keeps the listener.
    view = Utils.findRequiredView(source, R.id.returnTv, "field 'returnTv' and method 'onViewClicked'");
    // castView throws if the view under R.id.returnTv is not a TextView, which ties the layout to
    // that type.
    target.returnTv = Utils.castView(view, R.id.returnTv, "field 'returnTv'", TextView.class);
    returnTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The checkmarks take no clicks of their own. Only the enclosing rl_check rows are clickable.
    target.tv_check = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tv_check'", ImageView.class);
    target.tv_check2 = Utils.findRequiredViewAsType(source, R.id.tv_check2, "field 'tv_check2'", ImageView.class);
    target.tv_check3 = Utils.findRequiredViewAsType(source, R.id.tv_check3, "field 'tv_check3'", ImageView.class);
    target.tv_check4 = Utils.findRequiredViewAsType(source, R.id.tv_check4, "field 'tv_check4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_check1, "method 'onViewClicked'");
    rlCheck1View = view;
    // The debounce drops a second tap that follows too closely, so one tap leads to one result and
    // one pop.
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
  }

  @Override
  public void unbind() {
    PrintQrCodeFragment target = this.target;
    // target is nulled before the fields are cleared, which makes unbind() a one-time call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnTv = null;
    target.tv_check = null;
    target.tv_check2 = null;
    target.tv_check3 = null;
    target.tv_check4 = null;

    // Each listener is cleared before its reference is dropped, so the views stop holding
    // listeners that capture the fragment.
    returnTvView.setOnClickListener(null);
    returnTvView = null;
    rlCheck1View.setOnClickListener(null);
    rlCheck1View = null;
    rlCheck2View.setOnClickListener(null);
    rlCheck2View = null;
    rlCheck3View.setOnClickListener(null);
    rlCheck3View = null;
    rlCheck4View.setOnClickListener(null);
    rlCheck4View = null;
  }
}
