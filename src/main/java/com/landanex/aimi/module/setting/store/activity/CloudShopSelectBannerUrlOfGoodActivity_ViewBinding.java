/*
 * Binds the selection screen's views by id. ivSearch, mTb, mLlTb and mVp are looked up in the
 * source view and assigned to the activity's fields, and the search icon and the return button
 * each get a click listener that forwards to onViewClicked. unbind reverses this by nulling the
 * fields, the listeners and the stored target.
 */
package com.landanex.aimi.module.setting.store.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.landanex.aimi.R;

public class CloudShopSelectBannerUrlOfGoodActivity_ViewBinding implements Unbinder {
    private CloudShopSelectBannerUrlOfGoodActivity target;

    private View ivSearchView;
    private View tvReturnView;

    public CloudShopSelectBannerUrlOfGoodActivity_ViewBinding(CloudShopSelectBannerUrlOfGoodActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public CloudShopSelectBannerUrlOfGoodActivity_ViewBinding(final CloudShopSelectBannerUrlOfGoodActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the given description when an id is absent, so a layout
        // missing any of these ids fails at bind time rather than on first use.
        view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
        target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        ivSearchView = view;
        // The debouncing listener ignores a click that comes in right after another, so quick
        // repeated taps do not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These three views have no click handling, so they are only looked up and cast to the
        // field types.
        target.mTb = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTb'", SlidingTabLayout.class);
        target.mLlTb = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'mLlTb'", LinearLayout.class);
        target.mVp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mVp'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.tv_return, "method 'onViewClicked'");
        tvReturnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CloudShopSelectBannerUrlOfGoodActivity target = this.target;
        // A second unbind call throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.ivSearch = null;
        target.mTb = null;
        target.mLlTb = null;
        target.mVp = null;

        // Removing the listeners drops their references to the activity, so the views no longer
        // hold it.
        ivSearchView.setOnClickListener(null);
        ivSearchView = null;
        tvReturnView.setOnClickListener(null);
        tvReturnView = null;
    }
}
