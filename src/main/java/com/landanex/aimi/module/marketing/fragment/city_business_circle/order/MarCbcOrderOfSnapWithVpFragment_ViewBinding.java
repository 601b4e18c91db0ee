/*
 * Fills the pager fragment's three view fields from its root view and clears them again on unbind;
 * each lookup throws if the id is missing from the layout or the view has another type.
 */
package com.landanex.aimi.module.marketing.fragment.city_business_circle.order;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.landanex.aimi.R;

public class MarCbcOrderOfSnapWithVpFragment_ViewBinding implements Unbinder {
  private MarCbcOrderOfSnapWithVpFragment target;

  @UiThread
  public MarCbcOrderOfSnapWithVpFragment_ViewBinding(MarCbcOrderOfSnapWithVpFragment target,
      View source) {
    this.target = target;

    target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", SlidingTabLayout.class);
    target.mLlTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'mLlTab'", LinearLayout.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarCbcOrderOfSnapWithVpFragment target = this.target;
    // A second unbind call throws, because the first one cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTab = null;
    target.mLlTab = null;
    target.mVp = null;
  }
}
