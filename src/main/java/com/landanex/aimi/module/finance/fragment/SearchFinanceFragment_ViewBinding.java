/*
 * Binds SearchFinanceFragment's back button, keyword box, tab strip, pager and the layout holding
 * the tabs to views found by id in the given root, and sets those five fields to null on unbind.
 * Each lookup is required and checked against the expected class, so a missing or mismatched view
 * fails when the binding is built.
 */
package com.landanex.aimi.module.finance.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.landanex.aimi.R;
import com.landanex.aimi.module.common.widget.ClearEditText;

public class SearchFinanceFragment_ViewBinding implements Unbinder {
  private SearchFinanceFragment target;

  @UiThread
  public SearchFinanceFragment_ViewBinding(SearchFinanceFragment target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back_search_finance, "field 'ivBack'", ImageView.class);
    target.edtKw = Utils.findRequiredViewAsType(source, R.id.edt_kw_search_finance, "field 'edtKw'", ClearEditText.class);
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_search_finance, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_search_finance, "field 'viewPager'", ViewPager.class);
    target.llTablayou = Utils.findRequiredViewAsType(source, R.id.ll_tablayou, "field 'llTablayou'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFinanceFragment target = this.target;
    // Unbinding twice throws, because the first call sets target to null before it clears the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.edtKw = null;
    target.slidingTabLayout = null;
    target.viewPager = null;
    target.llTablayou = null;
  }
}
