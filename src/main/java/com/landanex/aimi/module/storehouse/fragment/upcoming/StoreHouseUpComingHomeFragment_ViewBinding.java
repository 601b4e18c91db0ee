/*
 * Binds the pager fragment's four views by id and, in unbind, sets those fields to null. Every
 * lookup is required, so a missing id throws during construction.
 */
package com.landanex.aimi.module.storehouse.fragment.upcoming;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.landanex.aimi.R;

public class StoreHouseUpComingHomeFragment_ViewBinding implements Unbinder {
    private StoreHouseUpComingHomeFragment target;

    public StoreHouseUpComingHomeFragment_ViewBinding(StoreHouseUpComingHomeFragment target, View source) {
        this.target = target;

        target.mIvNavigation = Utils.findRequiredViewAsType(source, R.id.iv_navigation, "field 'mIvNavigation'", ImageView.class);
        target.mScaleTb = Utils.findRequiredViewAsType(source, R.id.scale_tb, "field 'mScaleTb'", SlidingTabLayout.class);
        target.mIvSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'mIvSearch'", ImageView.class);
        target.mUpcomingVp = Utils.findRequiredViewAsType(source, R.id.upcoming_vp, "field 'mUpcomingVp'", ViewPager.class);
    }

    @Override
    public void unbind() {
        StoreHouseUpComingHomeFragment target = this.target;
        // The first unbind sets target to null, so a second call throws. The local copy keeps the
        // fragment reachable while its fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvNavigation = null;
        target.mScaleTb = null;
        target.mIvSearch = null;
        target.mUpcomingVp = null;
    }
}
