/*
 * Binds MarCbcOrderOfApplyWithVpFragment to its layout: the constructor looks up the tab strip,
 * its container and the pager by id, failing at bind time if any is absent or of another type.
 * unbind clears them and throws if it is called again.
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

public class MarCbcOrderOfApplyWithVpFragment_ViewBinding implements Unbinder {
  private MarCbcOrderOfApplyWithVpFragment target;

  @UiThread
  public MarCbcOrderOfApplyWithVpFragment_ViewBinding(MarCbcOrderOfApplyWithVpFragment target,
      View source) {
    this.target = target;

    target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", SlidingTabLayout.class);
    target.mLlTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'mLlTab'", LinearLayout.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarCbcOrderOfApplyWithVpFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as used, so a second unbind reaches the exception
    // above.
    this.target = null;

    target.mTab = null;
    target.mLlTab = null;
    target.mVp = null;
  }
}
