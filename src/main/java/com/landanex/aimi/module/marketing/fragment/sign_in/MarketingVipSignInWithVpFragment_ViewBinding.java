/*
 * Binds the sign-in host's back title, tab strip, pager and add button to its fields by id and
 * class, and nulls them again. A missing or mistyped view throws during construction, and a second
 * unbind throws IllegalStateException.
 */
package com.landanex.aimi.module.marketing.fragment.sign_in;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.landanex.aimi.R;

public class MarketingVipSignInWithVpFragment_ViewBinding implements Unbinder {
  private MarketingVipSignInWithVpFragment target;

  @UiThread
  public MarketingVipSignInWithVpFragment_ViewBinding(MarketingVipSignInWithVpFragment target,
      View source) {
    this.target = target;

    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingScaleTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    // Only the reference is bound here. The fragment itself makes the button visible and gives it
    // its click action.
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketingVipSignInWithVpFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.tab = null;
    target.vp = null;
    target.tvAdd = null;
  }
}
