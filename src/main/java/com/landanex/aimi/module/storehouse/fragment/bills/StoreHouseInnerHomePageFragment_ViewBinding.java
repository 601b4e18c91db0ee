/*
 * Binds StoreHouseInnerHomePageFragment's tab layout and pager fields from the given view in the
 * constructor, and nulls them in unbind. unbind may run only once per binding.
 */
package com.landanex.aimi.module.storehouse.fragment.bills;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.landanex.aimi.R;

public class StoreHouseInnerHomePageFragment_ViewBinding implements Unbinder {
  private StoreHouseInnerHomePageFragment target;

  @UiThread
  public StoreHouseInnerHomePageFragment_ViewBinding(
      StoreHouseInnerHomePageFragment target, View source) {
    this.target = target;

    // Throws if doc_into_page_tl is missing or is not a SlidingTabLayout, naming the field in the
    // message.
    target.mDocIntoPageTl = Utils.findRequiredViewAsType(source, R.id.doc_into_page_tl, "field 'mDocIntoPageTl'", SlidingTabLayout.class);
    target.mDocIntoPageVp = Utils.findRequiredViewAsType(source, R.id.doc_into_page_vp, "field 'mDocIntoPageVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    StoreHouseInnerHomePageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind hits the check above.
    this.target = null;

    target.mDocIntoPageTl = null;
    target.mDocIntoPageVp = null;
  }
}
