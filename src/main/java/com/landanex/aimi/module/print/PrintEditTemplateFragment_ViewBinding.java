/*
 * Connects PrintEditTemplateFragment's views. The constructor finds each required view in source,
 * assigns the fragment's fields and attaches debouncing click listeners that forward the return,
 * delete and save clicks to onViewClicked. unbind nulls those fields, removes the listeners and
 * may run only once.
 */
package com.landanex.aimi.module.print;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.landanex.aimi.R;

public class PrintEditTemplateFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private PrintEditTemplateFragment target;

  /**
   * Kept only so unbind can remove their click listeners.
   */
  private View tvReturnView;
  private View tvDelView;
  private View saveView;

  public PrintEditTemplateFragment_ViewBinding(final PrintEditTemplateFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClicked'");
    target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
    tvReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMm = Utils.findRequiredViewAsType(source, R.id.tv_mm, "field 'tvMm'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_del_edit_tpl, "field 'tvDel' and method 'onViewClicked'");
    target.tvDel = Utils.castView(view, R.id.tv_del_edit_tpl, "field 'tvDel'", TextView.class);
    tvDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_edit_tpl, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_edit_tpl, "field 'viewPager'", ViewPager.class);
    // The save button has no field in the fragment; it is looked up only to send its clicks to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_save_edit_tpl, "method 'onViewClicked'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PrintEditTemplateFragment target = this.target;
    // A second unbind throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.tvMm = null;
    target.tvDel = null;
    target.slidingTabLayout = null;
    target.viewPager = null;

    tvReturnView.setOnClickListener(null);
    tvReturnView = null;
    tvDelView.setOnClickListener(null);
    tvDelView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
