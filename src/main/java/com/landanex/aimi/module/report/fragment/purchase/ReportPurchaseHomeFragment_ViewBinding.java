/*
 * Binds the six views that the purchase overview fragment declares with @BindView, and clears them
 * on unbind. Five lookups cast to the field's class. mLine is a plain View, so it uses the untyped
 * findRequiredView, which still throws when the line id is absent. After the first unbind, target
 * is null and any further call throws.
 */
package com.landanex.aimi.module.report.fragment.purchase;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.landanex.aimi.R;

public class ReportPurchaseHomeFragment_ViewBinding implements Unbinder {
    private ReportPurchaseHomeFragment target;

    public ReportPurchaseHomeFragment_ViewBinding(ReportPurchaseHomeFragment target, View source) {
        this.target = target;

        target.mIvNavigation = Utils.findRequiredViewAsType(source, R.id.iv_navigation, "field 'mIvNavigation'", ImageView.class);
        target.mScaleTb = Utils.findRequiredViewAsType(source, R.id.scale_tb, "field 'mScaleTb'", SlidingScaleTabLayout.class);
        target.mStatisticalVp = Utils.findRequiredViewAsType(source, R.id.statistical_vp, "field 'mStatisticalVp'", ViewPager.class);
        target.mLlTop4 = Utils.findRequiredViewAsType(source, R.id.ll_top_4, "field 'mLlTop4'", RelativeLayout.class);
        target.mLine = Utils.findRequiredView(source, R.id.line, "field 'mLine'");
        target.mAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
    }

    @Override
    public void unbind() {
        // The local copy survives the nulling of this.target, so the six fields can be cleared
        // after the binding marks itself spent.
        ReportPurchaseHomeFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mIvNavigation = null;
        target.mScaleTb = null;
        target.mStatisticalVp = null;
        target.mLlTop4 = null;
        target.mLine = null;
        target.mAppBar = null;
    }
}
