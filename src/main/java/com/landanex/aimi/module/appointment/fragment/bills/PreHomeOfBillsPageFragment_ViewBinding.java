/*
 * Binds the bills screen's five views to the fragment's fields by resource id: the navigation,
 * search and scan icons, the sliding tab strip and the view pager. unbind releases them.
 */
package com.landanex.aimi.module.appointment.fragment.bills;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.landanex.aimi.R;

public class PreHomeOfBillsPageFragment_ViewBinding implements Unbinder {
  private PreHomeOfBillsPageFragment target;

  public PreHomeOfBillsPageFragment_ViewBinding(PreHomeOfBillsPageFragment target, View source) {
    this.target = target;

    // Every lookup is required, so a layout that lacks any of these ids fails here, with the field
    // named, rather than later when onBindView uses the views.
    target.mStockDocNavIv = Utils.findRequiredViewAsType(source, R.id.stock_doc_nav_iv, "field 'mStockDocNavIv'", ImageView.class);
    target.mIvSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'mIvSearch'", ImageView.class);
    target.mDocIntoPageTl = Utils.findRequiredViewAsType(source, R.id.doc_into_page_tl, "field 'mDocIntoPageTl'", SlidingTabLayout.class);
    target.mDocIntoPageVp = Utils.findRequiredViewAsType(source, R.id.doc_into_page_vp, "field 'mDocIntoPageVp'", ViewPager.class);
    target.mStockScanIv = Utils.findRequiredViewAsType(source, R.id.stock_scan_iv, "field 'mStockScanIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    PreHomeOfBillsPageFragment target = this.target;
    // Unbinding twice throws, because the first call already dropped target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStockDocNavIv = null;
    target.mIvSearch = null;
    target.mDocIntoPageTl = null;
    target.mDocIntoPageVp = null;
    target.mStockScanIv = null;
  }
}
