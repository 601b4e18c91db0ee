/*
 * Finds the six view fields of StockDocIntoPageFragment by id in the given root view, and sets
 * them back to null on unbind.
 */
package com.landanex.aimi.module.warehouse.fragment.bills;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.landanex.aimi.R;

public class StockDocIntoPageFragment_ViewBinding implements Unbinder {
  private StockDocIntoPageFragment target;

  /**
   * findRequiredViewAsType throws when an id is missing or the view has the wrong type, naming the
   * field in the message.
   */
  public StockDocIntoPageFragment_ViewBinding(StockDocIntoPageFragment target, View source) {
    this.target = target;

    target.mDocIntoPageTl = Utils.findRequiredViewAsType(source, R.id.doc_into_page_tl, "field 'mDocIntoPageTl'", SlidingTabLayout.class);
    target.mDocIntoPageVp = Utils.findRequiredViewAsType(source, R.id.doc_into_page_vp, "field 'mDocIntoPageVp'", ViewPager.class);
    target.mStockDocNavIv = Utils.findRequiredViewAsType(source, R.id.stock_doc_nav_iv, "field 'mStockDocNavIv'", ImageView.class);
    target.mIvSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'mIvSearch'", ImageView.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.mStockScanIv = Utils.findRequiredViewAsType(source, R.id.stock_scan_iv, "field 'mStockScanIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    StockDocIntoPageFragment target = this.target;
    // A second unbind throws, since the target reference is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, code in the fragment that touches these fields must null-check them, as
    // expandAppbar does for appBar.
    target.mDocIntoPageTl = null;
    target.mDocIntoPageVp = null;
    target.mStockDocNavIv = null;
    target.mIvSearch = null;
    target.appBar = null;
    target.mStockScanIv = null;
  }
}
