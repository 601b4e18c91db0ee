/*
 * Binds the width screen. The four check icons are looked up as ImageViews, and rows rl_check1 to
 * rl_check4 get debouncing listeners that pass the clicked view to onViewClicked(View). returnTv
 * gets a listener that calls the no-argument onViewClicked; it is only looked up for that listener
 * and is not stored on the target. unbind clears the icon fields and detaches all five listeners,
 * once.
 */
package com.landanex.aimi.module.print;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class PrintPagerWidthFragment_ViewBinding implements Unbinder {
  private PrintPagerWidthFragment target;

  private View view2131299168;

  private View view2131299169;

  private View view2131299170;

  /**
   * Fourth row, kept like the others only so its listener can be detached in unbind.
   */
  private View view2131299171;

  /**
   * Return view reference; needed here because the target holds no field for it.
   */
  private View view2131299076;

  public PrintPagerWidthFragment_ViewBinding(final PrintPagerWidthFragment target, View source) {
    this.target = target;

    View view;
    target.tv_check = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tv_check'", ImageView.class);
    target.tv_check2 = Utils.findRequiredViewAsType(source, R.id.tv_check2, "field 'tv_check2'", ImageView.class);
    target.tv_check3 = Utils.findRequiredViewAsType(source, R.id.tv_check3, "field 'tv_check3'", ImageView.class);
    target.tv_check4 = Utils.findRequiredViewAsType(source, R.id.tv_check4, "field 'tv_check4'", ImageView.class);
    // Found by id only, with no cast, since just the click listener is attached.
    view = Utils.findRequiredView(source, R.id.rl_check1, "method 'onViewClicked'");
    view2131299168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_check2, "method 'onViewClicked'");
    view2131299169 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_check3, "method 'onViewClicked'");
    view2131299170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_check4, "method 'onViewClicked'");
    view2131299171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Routed to the no-argument overload, so this tap pops without a result.
    view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
    view2131299076 = view;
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
    // A second unbind throws, because the first one nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_check = null;
    target.tv_check2 = null;
    target.tv_check3 = null;
    target.tv_check4 = null;

    view2131299168.setOnClickListener(null);
    view2131299168 = null;
    view2131299169.setOnClickListener(null);
    view2131299169 = null;
    view2131299170.setOnClickListener(null);
    view2131299170 = null;
    view2131299171.setOnClickListener(null);
    view2131299171 = null;
    view2131299076.setOnClickListener(null);
    view2131299076 = null;
  }
}
