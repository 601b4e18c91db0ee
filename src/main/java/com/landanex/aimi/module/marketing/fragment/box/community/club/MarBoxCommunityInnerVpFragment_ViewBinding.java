/*
 * Connects MarBoxCommunityInnerVpFragment's view fields to a layout: the constructor looks up each
 * id in the given root view and casts it into the matching field, and unbind releases them. The
 * target is held only between those two calls.
 */
package com.landanex.aimi.module.marketing.fragment.box.community.club;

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

public class MarBoxCommunityInnerVpFragment_ViewBinding implements Unbinder {
    private MarBoxCommunityInnerVpFragment target;

    /**
     * Utils.findRequiredViewAsType throws if an id is absent from source or the view is not of the
     * requested class, naming the field in the message, so every id listed here must exist in the
     * layout passed in.
     */
    public MarBoxCommunityInnerVpFragment_ViewBinding(MarBoxCommunityInnerVpFragment target, View source) {
        this.target = target;

        target.mIvNavigation = Utils.findRequiredViewAsType(source, R.id.iv_navigation, "field 'mIvNavigation'", ImageView.class);
        target.mScaleTb = Utils.findRequiredViewAsType(source, R.id.scale_tb, "field 'mScaleTb'", SlidingScaleTabLayout.class);
        target.mStatisticalVp = Utils.findRequiredViewAsType(source, R.id.statistical_vp, "field 'mStatisticalVp'", ViewPager.class);
        target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
        target.mFloatButton = Utils.findRequiredViewAsType(source, R.id.float_button, "field 'mFloatButton'", FloatingActionButton.class);
        // add_group_btn is the id behind ivOperateRecord; the field and id names differ.
        target.ivOperateRecord = Utils.findRequiredViewAsType(source, R.id.add_group_btn, "field 'ivOperateRecord'", ImageView.class);
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'ivSearch'", ImageView.class);
        target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'mSearchEt'", ClearEditText.class);
        target.mCancelBtn = Utils.findRequiredViewAsType(source, R.id.cancel_btn, "field 'mCancelBtn'", TextView.class);
        target.mTopSearchLl = Utils.findRequiredViewAsType(source, R.id.top_search_ll, "field 'mTopSearchLl'", LinearLayout.class);
        target.mTitleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'mTitleRl'", RelativeLayout.class);
    }

    /**
     * target is cleared first, so a second call hits the null check and throws
     * IllegalStateException; afterwards each bound field on the fragment is null and must not be
     * used until bound again.
     */
    @Override
    public void unbind() {
        MarBoxCommunityInnerVpFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvNavigation = null;
        target.mScaleTb = null;
        target.mStatisticalVp = null;
        target.app_bar = null;
        target.mFloatButton = null;
        target.ivOperateRecord = null;
        target.ivSearch = null;
        target.mSearchEt = null;
        target.mCancelBtn = null;
        target.mTopSearchLl = null;
        target.mTitleRl = null;
    }
}
