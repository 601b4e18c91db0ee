/*
 * Looks up the four views the fragment needs by id and assigns them to its fields, failing at
 * construction if any id is missing or has the wrong type. unbind clears those fields and the
 * stored target. The target reference also serves as the bound flag, so a second unbind throws
 * IllegalStateException.
 */
package com.landanex.aimi.module.marketing.fragment.distribution;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.landanex.aimi.R;

public class MarketingDistributionWithVpFragment_ViewBinding implements Unbinder {
  private MarketingDistributionWithVpFragment target;

  public MarketingDistributionWithVpFragment_ViewBinding(MarketingDistributionWithVpFragment target,
      View source) {
    this.target = target;

    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingScaleTabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
  }

  @Override
  public void unbind() {
    MarketingDistributionWithVpFragment target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.tab = null;
    target.vp = null;
    target.tvAdd = null;
  }
}
