/*
 * Binds the six view fields of MarSecKillGroupVpHomeFragment from an inflated view by resource id,
 * and later sets them back to null. Each lookup uses ButterKnife's findRequiredViewAsType, which
 * fails with the quoted field name if the id is missing or the view has another type.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.landanex.aimi.R;

public class MarSecKillGroupVpHomeFragment_ViewBinding implements Unbinder {
    private MarSecKillGroupVpHomeFragment target;

    public MarSecKillGroupVpHomeFragment_ViewBinding(MarSecKillGroupVpHomeFragment target, View source) {
        this.target = target;

        target.mIvNavigation = Utils.findRequiredViewAsType(source, R.id.iv_navigation, "field 'mIvNavigation'", ImageView.class);
        target.mScaleTb = Utils.findRequiredViewAsType(source, R.id.scale_tb, "field 'mScaleTb'", SlidingScaleTabLayout.class);
        target.mStatisticalVp = Utils.findRequiredViewAsType(source, R.id.statistical_vp, "field 'mStatisticalVp'", ViewPager.class);
        target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
        target.mFloatButton = Utils.findRequiredViewAsType(source, R.id.float_button, "field 'mFloatButton'", FloatingActionButton.class);
        // The view with id add_group_btn is the one the fragment uses as its top-right record
        // icon.
        target.ivOperateRecord = Utils.findRequiredViewAsType(source, R.id.add_group_btn, "field 'ivOperateRecord'", ImageView.class);
    }

    @Override
    public void unbind() {
        MarSecKillGroupVpHomeFragment target = this.target;
        // Because target is cleared on the first call, a second unbind throws instead of quietly
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvNavigation = null;
        target.mScaleTb = null;
        target.mStatisticalVp = null;
        target.app_bar = null;
        target.mFloatButton = null;
        target.ivOperateRecord = null;

    }
}
