/*
 * Binds six views from a layout onto fields of a MarBoxReportWithVpFragment and later clears them.
 * The constructor looks up each view by resource id in the given root view, and unbind nulls the
 * same six fields; each binding can be unbound once, because a second call throws.
 */
package com.landanex.aimi.module.marketing.fragment.box.report;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.landanex.aimi.R;

public class MarBoxReportWithVpFragment_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind can reach the fragment; null here means the bindings were already
     * cleared.
     */
    private MarBoxReportWithVpFragment target;

    public MarBoxReportWithVpFragment_ViewBinding(MarBoxReportWithVpFragment target, View source) {
        this.target = target;

        // Butter Knife's lookup throws if the id is missing or the view is of another class,
        // naming the field in the message.
        target.mIvNavigation = Utils.findRequiredViewAsType(source, R.id.iv_navigation, "field 'mIvNavigation'", ImageView.class);
        target.mScaleTb = Utils.findRequiredViewAsType(source, R.id.scale_tb, "field 'mScaleTb'", SlidingScaleTabLayout.class);
        target.mStatisticalVp = Utils.findRequiredViewAsType(source, R.id.statistical_vp, "field 'mStatisticalVp'", ViewPager.class);
        target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
        target.mFloatButton = Utils.findRequiredViewAsType(source, R.id.float_button, "field 'mFloatButton'", FloatingActionButton.class);
        target.mAddGroupBtn = Utils.findRequiredViewAsType(source, R.id.add_group_btn, "field 'mAddGroupBtn'", ImageView.class);
    }

    @Override
    public void unbind() {
        MarBoxReportWithVpFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first means any later unbind call hits the check above.
        this.target = null;

        // Nulling the fields drops the fragment's references to these views.
        target.mIvNavigation = null;
        target.mScaleTb = null;
        target.mStatisticalVp = null;
        target.app_bar = null;
        target.mFloatButton = null;
        target.mAddGroupBtn = null;
    }
}
