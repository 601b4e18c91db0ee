/*
 * Binds the views of the inner home fragment's layout into the fields of a
 * MarBoxGroupInnerVpHomeFragment, and later releases them. The constructor looks up eleven views
 * by id in the given root view and assigns each one to a field of the target. unbind() clears the
 * same eleven fields and drops the target reference. The constructor must run before the fragment
 * reads these fields, and unbind() may be called only once afterwards.
 */
package com.landanex.aimi.module.marketing.fragment.box.group.club;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.landanex.aimi.R;
import com.landanex.aimi.module.common.widget.ClearEditText;

public class MarBoxGroupInnerVpHomeFragment_ViewBinding implements Unbinder {
    private MarBoxGroupInnerVpHomeFragment target;

    /**
     * Each lookup uses ButterKnife's Utils.findRequiredViewAsType, which fails with an exception
     * naming the field if the id is missing from the source view or the view is not of the
     * requested class. The fragment is therefore never left with a partly filled set of fields.
     */
    @UiThread
    public MarBoxGroupInnerVpHomeFragment_ViewBinding(MarBoxGroupInnerVpHomeFragment target, View source) {
        this.target = target;

        target.mIvNavigation = Utils.findRequiredViewAsType(source, R.id.iv_navigation, "field 'mIvNavigation'", ImageView.class);
        target.mScaleTb = Utils.findRequiredViewAsType(source, R.id.scale_tb, "field 'mScaleTb'", SlidingScaleTabLayout.class);
        target.mStatisticalVp = Utils.findRequiredViewAsType(source, R.id.statistical_vp, "field 'mStatisticalVp'", ViewPager.class);
        target.app_bar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'app_bar'", AppBarLayout.class);
        target.mFloatButton = Utils.findRequiredViewAsType(source, R.id.float_button, "field 'mFloatButton'", FloatingActionButton.class);
        target.ivOperateRecord = Utils.findRequiredViewAsType(source, R.id.add_group_btn, "field 'ivOperateRecord'", ImageView.class);
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.search_btn, "field 'ivSearch'", ImageView.class);
        target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'mSearchEt'", ClearEditText.class);
        target.mCancelBtn = Utils.findRequiredViewAsType(source, R.id.cancel_btn, "field 'mCancelBtn'", TextView.class);
        target.mTopSearchLl = Utils.findRequiredViewAsType(source, R.id.top_search_ll, "field 'mTopSearchLl'", LinearLayout.class);
        target.mTitleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'mTitleRl'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        MarBoxGroupInnerVpHomeFragment target = this.target;
        // The target reference doubles as the bound flag: once it is nulled, a second unbind()
        // throws instead of silently clearing fields on a fragment that may have been bound again.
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
