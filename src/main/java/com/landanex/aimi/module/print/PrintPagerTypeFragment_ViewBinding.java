/*
 * Binds the split screen's views. returnTv gets a debouncing listener that calls the no-argument
 * onViewClicked, and the three check icons are looked up as ImageViews. The rows rl_check1 to
 * rl_check3 get listeners that call onViewClicked(View) with the clicked view, whose id selects
 * the case. unbind clears the fields and detaches all four listeners, once.
 */
package com.landanex.aimi.module.print;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class PrintPagerTypeFragment_ViewBinding implements Unbinder {
  private PrintPagerTypeFragment target;

  /**
   * Each view field holds a clicked view so unbind can remove its listener; the rows themselves
   * are not assigned to any field of the target.
   */
  private View view2131299076;

  private View view2131299168;

  private View view2131299169;

  private View view2131299170;

  public PrintPagerTypeFragment_ViewBinding(final PrintPagerTypeFragment target, View source) {
    this.target = target;

    // Reused for each lookup; each found view is stored in its own field before the variable is
    // reassigned.
    View view;
    view = Utils.findRequiredView(source, R.id.returnTv, "field 'returnTv' and method 'onViewClicked'");
    target.returnTv = Utils.castView(view, R.id.returnTv, "field 'returnTv'", TextView.class);
    view2131299076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tv_check1 = Utils.findRequiredViewAsType(source, R.id.tv_check1, "field 'tv_check1'", ImageView.class);
    target.tv_check2 = Utils.findRequiredViewAsType(source, R.id.tv_check2, "field 'tv_check2'", ImageView.class);
    target.tv_check3 = Utils.findRequiredViewAsType(source, R.id.tv_check3, "field 'tv_check3'", ImageView.class);
    // findRequiredView throws if the layout lacks this id, so the layout must contain all three
    // rows.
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
  }

  @Override
  public void unbind() {
    PrintPagerTypeFragment target = this.target;
    // Guards against a second unbind; the target is cleared first, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.returnTv = null;
    target.tv_check1 = null;
    target.tv_check2 = null;
    target.tv_check3 = null;

    view2131299076.setOnClickListener(null);
    view2131299076 = null;
    view2131299168.setOnClickListener(null);
    view2131299168 = null;
    view2131299169.setOnClickListener(null);
    view2131299169 = null;
    view2131299170.setOnClickListener(null);
    view2131299170 = null;
  }
}
