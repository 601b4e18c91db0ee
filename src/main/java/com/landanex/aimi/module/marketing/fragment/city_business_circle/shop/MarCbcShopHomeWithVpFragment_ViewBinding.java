/*
 * Binds the ten views of MarCbcShopHomeWithVpFragment by id, casting each to its declared widget
 * type and assigning it to the matching field on the fragment. unbind nulls those same fields
 * again. No click listeners are attached here, because the fragment sets its own in initListener,
 * so unbind has no listeners to remove.
 */
package com.landanex.aimi.module.marketing.fragment.city_business_circle.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.landanex.aimi.R;
import com.landanex.aimi.module.common.widget.ClearEditText;

public class MarCbcShopHomeWithVpFragment_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; unbind treats null as already cleared and throws.
     */
    private MarCbcShopHomeWithVpFragment target;

    public MarCbcShopHomeWithVpFragment_ViewBinding(MarCbcShopHomeWithVpFragment target, View source) {
        this.target = target;

        // Each lookup is required. The quoted text names the field, so a missing id or a wrong
        // view type is reported against that field.
        target.mIvNavigation = Utils.findRequiredViewAsType(source, R.id.iv_navigation, "field 'mIvNavigation'", ImageView.class);
        target.mScaleTb = Utils.findRequiredViewAsType(source, R.id.scale_tb, "field 'mScaleTb'", SlidingScaleTabLayout.class);
        target.mStatisticalVp = Utils.findRequiredViewAsType(source, R.id.statistical_vp, "field 'mStatisticalVp'", ViewPager.class);
        target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
        target.mAddGroupBtn = Utils.findRequiredViewAsType(source, R.id.add_group_btn, "field 'mAddGroupBtn'", ImageView.class);
        target.mSearchBtn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'mSearchBtn'", ImageView.class);
        target.mTitleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'mTitleRl'", RelativeLayout.class);
        target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'mSearchEt'", ClearEditText.class);
        target.mCancelBtn = Utils.findRequiredViewAsType(source, R.id.cancel_btn, "field 'mCancelBtn'", TextView.class);
        target.mTopSearchLl = Utils.findRequiredViewAsType(source, R.id.top_search_ll, "field 'mTopSearchLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The field is cleared before the views are nulled, so a second unbind fails fast at the
        // null check.
        MarCbcShopHomeWithVpFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvNavigation = null;
        target.mScaleTb = null;
        target.mStatisticalVp = null;
        target.app_bar = null;
        target.mAddGroupBtn = null;
        target.mSearchBtn = null;
        target.mTitleRl = null;
        target.mSearchEt = null;
        target.mCancelBtn = null;
        target.mTopSearchLl = null;
    }
}
