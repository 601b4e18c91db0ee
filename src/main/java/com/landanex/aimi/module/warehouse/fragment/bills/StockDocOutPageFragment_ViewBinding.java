/*
 * Finds the tab layout and pager of StockDocOutPageFragment by id, and sets both fields to null on
 * unbind.
 */
package com.landanex.aimi.module.warehouse.fragment.bills;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.landanex.aimi.R;

public class StockDocOutPageFragment_ViewBinding implements Unbinder {
  private StockDocOutPageFragment target;

  public StockDocOutPageFragment_ViewBinding(StockDocOutPageFragment target, View source) {
    this.target = target;

    target.mDocIntoPageTl = Utils.findRequiredViewAsType(source, R.id.doc_into_page_tl, "field 'mDocIntoPageTl'", SlidingTabLayout.class);
    target.mDocIntoPageVp = Utils.findRequiredViewAsType(source, R.id.doc_into_page_vp, "field 'mDocIntoPageVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    StockDocOutPageFragment target = this.target;
    // Unbinding twice throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDocIntoPageTl = null;
    target.mDocIntoPageVp = null;
  }
}
