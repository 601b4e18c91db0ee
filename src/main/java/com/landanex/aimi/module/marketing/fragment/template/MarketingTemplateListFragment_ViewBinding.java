/*
 * Binds MarketingTemplateListFragment's view fields and click handling to the inflated layout and
 * later releases them. The constructor looks up each view by id, casts it to its field's type and
 * assigns it to the fragment. The seven clickable views get a debouncing listener that forwards to
 * onViewClick, and the binder keeps references to them so unbind can detach them. unbind clears
 * every field and listener and may run only once.
 */
package com.landanex.aimi.module.marketing.fragment.template;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.landanex.aimi.R;

public class MarketingTemplateListFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; set to null by unbind, which also marks the bindings as cleared.
     */
    private MarketingTemplateListFragment target;

    /**
     * Clickable views kept so unbind can remove their listeners after the fragment's fields are
     * cleared.
     */
    private View ivNavigationView;
    private View tvTitleView;
    private View tvSearchView;
    private View tvAddView;
    private View statusLlView;
    private View handleLlView;
    private View statusCkLlView;

    /**
     * findRequiredView throws if the id is missing from source, and castView throws if the view is
     * not of the field's type, so a layout mismatch fails here instead of leaving a null field.
     */
    public MarketingTemplateListFragment_ViewBinding(final MarketingTemplateListFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_navigation, "field 'mIvNavigation' and method 'onViewClick'");
        target.mIvNavigation = Utils.castView(view, R.id.iv_navigation, "field 'mIvNavigation'", ImageView.class);
        ivNavigationView = view;
        // Butter Knife's debouncing listener drops rapid repeated clicks before forwarding to the
        // fragment; every clickable view shares this same onViewClick entry point.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_title, "field 'mTvTitle' and method 'onViewClick'");
        target.mTvTitle = Utils.castView(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        tvTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'onViewClick'");
        target.mTvSearch = Utils.castView(view, R.id.tv_search, "field 'mTvSearch'", TextView.class);
        tvSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add, "field 'mTvAdd' and method 'onViewClick'");
        target.mTvAdd = Utils.castView(view, R.id.tv_add, "field 'mTvAdd'", TextView.class);
        tvAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // Views with no click handling are found and cast in one step; nothing needs to be kept
        // for unbind.
        target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", RelativeLayout.class);
        target.mStatusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'mStatusTv'", TextView.class);
        target.mStatusIv = Utils.findRequiredViewAsType(source, R.id.status_iv, "field 'mStatusIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.status_ll, "field 'mStatusLl' and method 'onViewClick'");
        target.mStatusLl = Utils.castView(view, R.id.status_ll, "field 'mStatusLl'", LinearLayout.class);
        statusLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.mHandleTv = Utils.findRequiredViewAsType(source, R.id.handle_tv, "field 'mHandleTv'", TextView.class);
        target.mHandleIv = Utils.findRequiredViewAsType(source, R.id.handle_iv, "field 'mHandleIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.handle_ll, "field 'mHandleLl' and method 'onViewClick'");
        target.mHandleLl = Utils.castView(view, R.id.handle_ll, "field 'mHandleLl'", LinearLayout.class);
        handleLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // The filter bar is later the anchor for the drop-down dialog, and the list and swipe
        // views are used by the fragment's refresh and paging.
        target.mLlFilter = Utils.findRequiredViewAsType(source, R.id.ll_filter, "field 'mLlFilter'", LinearLayout.class);
        target.mAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
        target.mImg = Utils.findRequiredViewAsType(source, R.id.img, "field 'mImg'", ImageView.class);
        target.mTxt = Utils.findRequiredViewAsType(source, R.id.txt, "field 'mTxt'", TextView.class);
        target.mTvCreate = Utils.findRequiredViewAsType(source, R.id.tv_create, "field 'mTvCreate'", TextView.class);
        target.mLlNotData = Utils.findRequiredViewAsType(source, R.id.ll_not_data, "field 'mLlNotData'", LinearLayout.class);
        target.mStatusCkTv = Utils.findRequiredViewAsType(source, R.id.status_ck_tv, "field 'mStatusCkTv'", TextView.class);
        target.mStatusCkIv = Utils.findRequiredViewAsType(source, R.id.status_ck_iv, "field 'mStatusCkIv'", ImageView.class);
        // The status_ck header is bound last, but it is handled like the other filter headers.
        view = Utils.findRequiredView(source, R.id.status_ck_ll, "field 'mStatusCkLl' and method 'onViewClick'");
        target.mStatusCkLl = Utils.castView(view, R.id.status_ck_ll, "field 'mStatusCkLl'", LinearLayout.class);
        statusCkLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MarketingTemplateListFragment target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (null == target) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields so the binder is marked as unbound even though
        // the rest of the method uses the local copy.
        this.target = null;

        // Nulling every field drops the fragment's references to the view tree.
        target.mIvNavigation = null;
        target.mTvTitle = null;
        target.mTvSearch = null;
        target.mTvAdd = null;
        target.mRlTop = null;
        target.mStatusTv = null;
        target.mStatusIv = null;
        target.mStatusLl = null;
        target.mHandleTv = null;
        target.mHandleIv = null;
        target.mHandleLl = null;
        target.mLlFilter = null;
        target.mAppBar = null;
        target.mRv = null;
        target.mSrl = null;
        target.mImg = null;
        target.mTxt = null;
        target.mTvCreate = null;
        target.mLlNotData = null;
        target.mStatusCkTv = null;
        target.mStatusCkIv = null;
        target.mStatusCkLl = null;

        // Each listener is removed before its reference is dropped, so a click after unbind cannot
        // reach the fragment.
        ivNavigationView.setOnClickListener(null);
        ivNavigationView = null;
        tvTitleView.setOnClickListener(null);
        tvTitleView = null;
        tvSearchView.setOnClickListener(null);
        tvSearchView = null;
        tvAddView.setOnClickListener(null);
        tvAddView = null;
        statusLlView.setOnClickListener(null);
        statusLlView = null;
        handleLlView.setOnClickListener(null);
        handleLlView = null;
        statusCkLlView.setOnClickListener(null);
        statusCkLlView = null;
    }
}
