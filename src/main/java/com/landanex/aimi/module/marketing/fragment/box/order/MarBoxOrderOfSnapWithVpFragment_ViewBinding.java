/*
 * Wires the three view fields of MarBoxOrderOfSnapWithVpFragment to views in its inflated layout
 * by resource id, and unbind clears them. findRequiredViewAsType fails with the quoted field name
 * if a view is missing or of the wrong type.
 */
package com.landanex.aimi.module.marketing.fragment.box.order;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.landanex.aimi.R;

public class MarBoxOrderOfSnapWithVpFragment_ViewBinding implements Unbinder {
    private MarBoxOrderOfSnapWithVpFragment target;

    public MarBoxOrderOfSnapWithVpFragment_ViewBinding(MarBoxOrderOfSnapWithVpFragment target, View source) {
        this.target = target;

        target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", SlidingTabLayout.class);
        target.mLlTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'mLlTab'", LinearLayout.class);
        target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", ViewPager.class);
    }

    @Override
    public void unbind() {
        MarBoxOrderOfSnapWithVpFragment target = this.target;
        // Clearing target on the first call means a second unbind throws rather than running
        // twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTab = null;
        target.mLlTab = null;
        target.mVp = null;
    }
}
