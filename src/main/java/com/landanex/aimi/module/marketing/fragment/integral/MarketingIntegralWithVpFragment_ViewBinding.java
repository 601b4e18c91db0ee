/*
 * Finds MarketingIntegralWithVpFragment's return view, tab bar, pager and add view under the given
 * root and assigns them to its fields, failing if any is missing or of the wrong type. unbind
 * nulls them again and refuses a second call.
 */
package com.landanex.aimi.module.marketing.fragment.integral;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.landanex.aimi.R;

public class MarketingIntegralWithVpFragment_ViewBinding implements Unbinder {
  private MarketingIntegralWithVpFragment target;

  public MarketingIntegralWithVpFragment_ViewBinding(MarketingIntegralWithVpFragment target,
      View source) {
    this.target = target;

    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingScaleTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
  }

  @Override
  public void unbind() {
    MarketingIntegralWithVpFragment target = this.target;
    // Reached when unbind runs twice, since the first call set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.tab = null;
    target.vp = null;
    target.tvAdd = null;
  }
}
