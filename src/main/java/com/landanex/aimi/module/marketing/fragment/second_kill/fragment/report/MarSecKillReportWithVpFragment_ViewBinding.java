/*
 * Connects six views from a fragment's layout to that fragment's fields, and later releases them.
 * The constructor looks up each view by id under the given root view and stores it, cast to the
 * field's type. unbind() must follow construction and may run only once. It clears the stored
 * fragment reference first, then nulls every field it set.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.fragment.report;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.landanex.aimi.R;

public class MarSecKillReportWithVpFragment_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the first unbind(); null marks the bindings as
     * cleared.
     */
    private MarSecKillReportWithVpFragment target;

    public MarSecKillReportWithVpFragment_ViewBinding(MarSecKillReportWithVpFragment target, View source) {
        this.target = target;

        // The quoted field name is used in the error raised when the id is absent or the view has
        // another type.
        target.mIvNavigation = Utils.findRequiredViewAsType(source, R.id.iv_navigation, "field 'mIvNavigation'", ImageView.class);
        target.mScaleTb = Utils.findRequiredViewAsType(source, R.id.scale_tb, "field 'mScaleTb'", SlidingScaleTabLayout.class);
        target.mStatisticalVp = Utils.findRequiredViewAsType(source, R.id.statistical_vp, "field 'mStatisticalVp'", ViewPager.class);
        target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
        target.mFloatButton = Utils.findRequiredViewAsType(source, R.id.float_button, "field 'mFloatButton'", FloatingActionButton.class);
        target.mAddGroupBtn = Utils.findRequiredViewAsType(source, R.id.add_group_btn, "field 'mAddGroupBtn'", ImageView.class);
    }

    @Override
    public void unbind() {
        MarSecKillReportWithVpFragment target = this.target;
        // A second unbind() call fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields means the fragment no longer references the views it was bound to.
        target.mIvNavigation = null;
        target.mScaleTb = null;
        target.mStatisticalVp = null;
        target.app_bar = null;
        target.mFloatButton = null;
        target.mAddGroupBtn = null;
    }
}
