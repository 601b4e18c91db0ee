/*
 * Wires five clickable views of the print settings screen (return, paper width, print model, QR
 * code and template), so that a click on any of them calls onViewClicked with the clicked view.
 * Each view is looked up by id and kept in its own field, so that unbind can detach its listener
 * later. A missing view makes the lookup fail with a message naming onViewClicked.
 */
package com.landanex.aimi.module.basesetting.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class BaseSettingPrintSettingActivity_ViewBinding implements Unbinder {
  private BaseSettingPrintSettingActivity target;

  private View returnTvView;

  private View paperWidthView;

  private View printModelView;

  private View qrCodeView;

  private View formworkView;

  /**
   * Uses the window's decor view as the root, so setContentView must already have run.
   */
  public BaseSettingPrintSettingActivity_ViewBinding(BaseSettingPrintSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaseSettingPrintSettingActivity_ViewBinding(final BaseSettingPrintSettingActivity target,
      View source) {
    this.target = target;

    // One local holds each looked-up view in turn. The field assigned after each lookup keeps the
    // view for unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
    returnTvView = view;
    // The debouncing listener ignores a click that comes right after another, so a double tap
    // cannot open the same settings screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_paper_width, "method 'onViewClicked'");
    paperWidthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_print_model, "method 'onViewClicked'");
    printModelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_qr_code, "method 'onViewClicked'");
    qrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_formwork, "method 'onViewClicked'");
    formworkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second call throws, because target is cleared here on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Detaching each listener drops its reference to the activity, so the views no longer keep the
    // activity reachable after unbind.
    returnTvView.setOnClickListener(null);
    returnTvView = null;
    paperWidthView.setOnClickListener(null);
    paperWidthView = null;
    printModelView.setOnClickListener(null);
    printModelView = null;
    qrCodeView.setOnClickListener(null);
    qrCodeView = null;
    formworkView.setOnClickListener(null);
    formworkView = null;
  }
}
