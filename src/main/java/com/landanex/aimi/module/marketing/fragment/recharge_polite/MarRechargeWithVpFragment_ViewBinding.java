/*
 * Connects MarRechargeWithVpFragment's back label, tab layout, pager and add button to the views
 * with those ids in source. Each lookup fails with an exception if the view is missing or of the
 * wrong type, and unbind sets the fields back to null. No click handlers are installed here; the
 * add button's listener is set in the fragment's initListener.
 */
package com.landanex.aimi.module.marketing.fragment.recharge_polite;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.landanex.aimi.R;

public class MarRechargeWithVpFragment_ViewBinding implements Unbinder {
    private MarRechargeWithVpFragment target;

    public MarRechargeWithVpFragment_ViewBinding(MarRechargeWithVpFragment target, View source) {
        this.target = target;

        target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);

        target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingScaleTabLayout.class);
        target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
        target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);

    }

    @Override
    public void unbind() {
        MarRechargeWithVpFragment target = this.target;
        // Calling unbind twice throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvReturn = null;

        target.tab = null;
        target.vp = null;
        target.tvAdd = null;

    }

}
