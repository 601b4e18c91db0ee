/*
 * Attaches a PrintEditTemplateListFragment's tab strip and view pager to the views with ids tab
 * and vp inside the given root view, and sets both fields back to null on unbind.
 */
package com.landanex.aimi.module.print;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.landanex.aimi.R;

public class PrintEditTemplateListFragment_ViewBinding implements Unbinder {
  private PrintEditTemplateListFragment target;

  public PrintEditTemplateListFragment_ViewBinding(PrintEditTemplateListFragment target, View source) {
    this.target = target;

    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PrintEditTemplateListFragment target = this.target;
    // Only one unbind per binding is allowed: the first call clears target, so a second call fails
    // here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slidingTabLayout = null;
    target.viewPager = null;
  }
}
