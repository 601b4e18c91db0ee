/*
 * Binds the tab strip, its container and the pager of MarBoxOrderOfApplyWithVpFragment by id from
 * the given root, and clears them on unbind. A missing or wrongly typed view throws during
 * construction, and a second unbind throws.
 */
package com.landanex.aimi.module.marketing.fragment.box.order;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.landanex.aimi.R;

public class MarBoxOrderOfApplyWithVpFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; unbind uses this to detect a repeated call.
   */
  private MarBoxOrderOfApplyWithVpFragment target;

  @UiThread
  public MarBoxOrderOfApplyWithVpFragment_ViewBinding(MarBoxOrderOfApplyWithVpFragment target,
      View source) {
    // Needs the inflated root containing the tab, ll_tab and vp ids.
    this.target = target;

    target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", SlidingTabLayout.class);
    target.mLlTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'mLlTab'", LinearLayout.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarBoxOrderOfApplyWithVpFragment target = this.target;
    // A repeated unbind fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTab = null;
    target.mLlTab = null;
    target.mVp = null;
  }
}
