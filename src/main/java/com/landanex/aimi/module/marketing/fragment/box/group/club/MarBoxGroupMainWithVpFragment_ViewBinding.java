/*
 * Wires each view field of MarBoxGroupMainWithVpFragment to its view under the given root by id,
 * and clears those fields again on unbind. The target reference is dropped on unbind, so a second
 * unbind fails instead of clearing twice.
 */
package com.landanex.aimi.module.marketing.fragment.box.group.club;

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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.landanex.aimi.R;
import com.landanex.aimi.module.common.widget.ClearEditText;

/**
 * Fragment 辅助控件绑定
 */
public class MarBoxGroupMainWithVpFragment_ViewBinding implements Unbinder {

    /**
     * Held only until unbind; null afterwards marks this binding as cleared.
     */
    private MarBoxGroupMainWithVpFragment target;

    public MarBoxGroupMainWithVpFragment_ViewBinding(MarBoxGroupMainWithVpFragment target, View source) {
        this.target = target;


        // Each lookup must find a view of the named type under source.
        // Utils.findRequiredViewAsType throws, naming the quoted field, when the id is missing or
        // the type differs, so a layout mismatch shows up here at bind time.
        target.mIvNavigation = Utils.findRequiredViewAsType(source, R.id.iv_navigation, "field 'mIvNavigation'", ImageView.class);
        target.mScaleTb = Utils.findRequiredViewAsType(source, R.id.scale_tb, "field 'mScaleTb'", SlidingScaleTabLayout.class);
        target.mStatisticalVp = Utils.findRequiredViewAsType(source, R.id.statistical_vp, "field 'mStatisticalVp'", ViewPager.class);
        target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
        target.mFloatButton = Utils.findRequiredViewAsType(source, R.id.float_button, "field 'mFloatButton'", FloatingActionButton.class);
        target.mAddGroupBtn = Utils.findRequiredViewAsType(source, R.id.add_group_btn, "field 'mAddGroupBtn'", ImageView.class);
        target.mSearchBtn = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'mSearchBtn'", ImageView.class);
        target.mTitleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'mTitleRl'", RelativeLayout.class);
        target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'mSearchEt'", ClearEditText.class);
        target.mCancelBtn = Utils.findRequiredViewAsType(source, R.id.cancel_btn, "field 'mCancelBtn'", TextView.class);
        target.mTopSearchLl = Utils.findRequiredViewAsType(source, R.id.top_search_ll, "field 'mTopSearchLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MarBoxGroupMainWithVpFragment target = this.target;
        // A second unbind throws IllegalStateException rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // Every field is nulled so the fragment no longer holds its views; any use of them after
        // unbind sees null.
        target.mIvNavigation = null;
        target.mScaleTb = null;
        target.mStatisticalVp = null;
        target.app_bar = null;
        target.mFloatButton = null;
        target.mAddGroupBtn = null;
        target.mSearchBtn = null;
        target.mTitleRl = null;
        target.mSearchEt = null;
        target.mCancelBtn = null;
        target.mTopSearchLl = null;
    }
}
