/*
 * Connects the fragment's bound fields and click handler to views in its inflated layout. The
 * constructor looks up each required view by id and assigns it to the target. For the four
 * clickable ids it also installs a listener that forwards to onViewClicked and keeps that view so
 * unbind can detach it. unbind must run at most once: it clears the target, nulls every field and
 * removes the four listeners.
 */
package com.landanex.aimi.module.marketing.fragment.mdo;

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

public class MarMdoSelectCustomerFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a null value marks the bindings as already cleared.
     */
    private MarMdoSelectCustomerFragment target;

    /**
     * The four clickable views are held only so unbind can remove their listeners.
     */
    private View view7f090710;
    private View view7f0901f2;
    private View view7f090e5f;
    private View view7f09141d;

    /**
     * findRequiredViewAsType fails with an exception naming the field when the id is missing or
     * the view has another type, so layout and fields must stay in step.
     */
    public MarMdoSelectCustomerFragment_ViewBinding(final MarMdoSelectCustomerFragment target, View source) {
        this.target = target;

        View view;
        target.mIvNavigation = Utils.findRequiredViewAsType(source, R.id.iv_navigation, "field 'mIvNavigation'", ImageView.class);
        target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
        // A clickable view is first looked up untyped, because the same instance is both cast into
        // the field and given the click listener.
        view = Utils.findRequiredView(source, R.id.iv_search_customer, "field 'mIvSearchCustomer' and method 'onViewClicked'");
        target.mIvSearchCustomer = Utils.castView(view, R.id.iv_search_customer, "field 'mIvSearchCustomer'", ImageView.class);
        view7f090710 = view;
        // Each click goes to onViewClicked, which switches on the view id. The debouncing base
        // lets only one of several rapid taps through.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", RelativeLayout.class);
        target.mClassifyTv = Utils.findRequiredViewAsType(source, R.id.classify_tv, "field 'mClassifyTv'", TextView.class);
        target.mClassifyIv = Utils.findRequiredViewAsType(source, R.id.classify_iv, "field 'mClassifyIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.classify_ll, "field 'mClassifyLl' and method 'onViewClicked'");
        target.mClassifyLl = Utils.castView(view, R.id.classify_ll, "field 'mClassifyLl'", LinearLayout.class);
        view7f0901f2 = view;
        // Same forwarding for the classify menu trigger.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mSortTv = Utils.findRequiredViewAsType(source, R.id.sort_tv, "field 'mSortTv'", TextView.class);
        target.mSortIv = Utils.findRequiredViewAsType(source, R.id.sort_iv, "field 'mSortIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.sort_ll, "field 'mSortLl' and method 'onViewClicked'");
        target.mSortLl = Utils.castView(view, R.id.sort_ll, "field 'mSortLl'", LinearLayout.class);
        view7f090e5f = view;
        // Same forwarding for the sort trigger, whose case in onViewClicked does nothing.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mUcpTv = Utils.findRequiredViewAsType(source, R.id.ucp_tv, "field 'mUcpTv'", TextView.class);
        target.mUcpIv = Utils.findRequiredViewAsType(source, R.id.ucp_iv, "field 'mUcpIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ucp_ll, "field 'mUcpLl' and method 'onViewClicked'");
        target.mUcpLl = Utils.castView(view, R.id.ucp_ll, "field 'mUcpLl'", LinearLayout.class);
        view7f09141d = view;
        // Same forwarding for the ucp menu trigger.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mFilterAll = Utils.findRequiredViewAsType(source, R.id.filter_all, "field 'mFilterAll'", LinearLayout.class);
        target.mAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
        target.mCustomerRv = Utils.findRequiredViewAsType(source, R.id.customer_rv, "field 'mCustomerRv'", RecyclerView.class);
        // Every field the fragment reads in onBindView and initListener is set by the time this
        // constructor returns.
        target.mCustomerSwipe = Utils.findRequiredViewAsType(source, R.id.customer_swipe, "field 'mCustomerSwipe'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MarMdoSelectCustomerFragment target = this.target;
        // A second call throws IllegalStateException, because the first call already nulled
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to the destroyed view hierarchy.
        target.mIvNavigation = null;
        target.mTopTitleTv = null;
        target.mIvSearchCustomer = null;
        target.mRlTop = null;
        target.mClassifyTv = null;
        target.mClassifyIv = null;
        target.mClassifyLl = null;
        target.mSortTv = null;
        target.mSortIv = null;
        target.mSortLl = null;
        target.mUcpTv = null;
        target.mUcpIv = null;
        target.mUcpLl = null;
        target.mFilterAll = null;
        target.mAppBar = null;
        target.mCustomerRv = null;
        target.mCustomerSwipe = null;

        // Removing the listeners ends each view's reference to the target through the anonymous
        // listener, then the view reference itself is dropped.
        view7f090710.setOnClickListener(null);
        view7f090710 = null;
        view7f0901f2.setOnClickListener(null);
        view7f0901f2 = null;
        view7f090e5f.setOnClickListener(null);
        view7f090e5f = null;
        view7f09141d.setOnClickListener(null);
        view7f09141d = null;
    }
}
