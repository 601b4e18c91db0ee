/*
 * Binds the views of MarCbcGroupAddMemberFragment's layout to its fields and sends clicks on six
 * views to its single onViewClicked method, then undoes both in unbind. The constructor looks up
 * every view in source by id through ButterKnife's Utils, which throws if an id is missing or the
 * view has another class, so the layout must contain all of them. Each click goes through a
 * DebouncingOnClickListener, which drops further clicks until the current one has been handled.
 * The click-only views are kept in private fields so that unbind, which may run only once, can
 * detach their listeners.
 */
package com.landanex.aimi.module.marketing.fragment.city_business_circle.group;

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

import com.landanex.aimi.R;
import com.landanex.aimi.module.common.widget.ClearEditText;
import com.landanex.aimi.shared.widget.AutoLinefeedLayout;

public class MarCbcGroupAddMemberFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. unbind sets it to null, and that null is how a second unbind call
     * is detected.
     */
    private MarCbcGroupAddMemberFragment target;

    /**
     * These six fields keep the click-only views, which the fragment has no fields for, so that
     * unbind can still reach them to remove their listeners.
     */
    private View view7f0903ba;
    private View view7f090050;
    private View view7f090379;
    private View view7f0904d8;
    private View view7f0904c0;
    private View view7f090532;

    public MarCbcGroupAddMemberFragment_ViewBinding(final MarCbcGroupAddMemberFragment target, View source) {
        this.target = target;

        // The quoted description is used only in the exception message when the id is missing or
        // the view has a different class.
        target.mIvNavigation = Utils.findRequiredViewAsType(source, R.id.iv_navigation, "field 'mIvNavigation'", ImageView.class);
        target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
        target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", RelativeLayout.class);
        target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'mSearchEt'", ClearEditText.class);
        target.mTopSearchLl = Utils.findRequiredViewAsType(source, R.id.top_search_ll, "field 'mTopSearchLl'", LinearLayout.class);
        target.mClassifyTv = Utils.findRequiredViewAsType(source, R.id.classify_tv, "field 'mClassifyTv'", TextView.class);
        target.mClassifyIv = Utils.findRequiredViewAsType(source, R.id.classify_iv, "field 'mClassifyIv'", ImageView.class);
        target.mUcpTv = Utils.findRequiredViewAsType(source, R.id.ucp_tv, "field 'mUcpTv'", TextView.class);
        target.mUcpIv = Utils.findRequiredViewAsType(source, R.id.ucp_iv, "field 'mUcpIv'", ImageView.class);
        target.mFilterAll = Utils.findRequiredViewAsType(source, R.id.filter_all, "field 'mFilterAll'", LinearLayout.class);
        // The field name and the layout id differ here: llBottom is filled from bottom_ll.
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'llBottom'", LinearLayout.class);
        target.mCustomerRv = Utils.findRequiredViewAsType(source, R.id.customer_rv, "field 'mCustomerRv'", RecyclerView.class);
        target.mCustomerSwipe = Utils.findRequiredViewAsType(source, R.id.customer_swipe, "field 'mCustomerSwipe'", SwipeRefreshLayout.class);
        target.mAutoLineLayout = Utils.findRequiredViewAsType(source, R.id.auto_line_layout, "field 'mAutoLineLayout'", AutoLinefeedLayout.class);
        // One local is reused for each click-only lookup, so each view is copied into its own
        // field before the next lookup overwrites the local.
        View view;
        view = Utils.findRequiredView(source, R.id.iv_search_customer, "method 'onViewClicked'");
        view7f0903ba = view;
        // All six listeners call the same onViewClicked with the clicked view, so the fragment has
        // to tell the sources apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onViewClicked'");
        view7f090050 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.classify_ll, "method 'onViewClicked'");
        view7f090379 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sort_ll, "method 'onViewClicked'");
        view7f0904d8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ucp_ll, "method 'onViewClicked'");
        view7f0904c0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
        view7f090532 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied to a local so the fields can still be cleared after this.target is set to null
        // below.
        MarCbcGroupAddMemberFragment target = this.target;
        // A second unbind finds target already null and fails here instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the fragment holding views from a layout that is being torn
        // down; after this, any read of these fields in the fragment gets null.
        target.mIvNavigation = null;
        target.mTopTitleTv = null;
        target.mRlTop = null;
        target.mSearchEt = null;
        target.mTopSearchLl = null;
        target.mClassifyTv = null;
        target.mClassifyIv = null;
        target.mUcpTv = null;
        target.mUcpIv = null;
        target.mFilterAll = null;
        target.llBottom = null;
        target.mCustomerRv = null;
        target.mCustomerSwipe = null;
        target.mAutoLineLayout = null;

        // Each anonymous listener keeps a reference to target, so listeners are detached as well
        // as dropped, or the views would keep the fragment reachable.
        view7f0903ba.setOnClickListener(null);
        view7f0903ba = null;
        view7f090050.setOnClickListener(null);
        view7f090050 = null;
        view7f090379.setOnClickListener(null);
        view7f090379 = null;
        view7f0904d8.setOnClickListener(null);
        view7f0904d8 = null;
        view7f0904c0.setOnClickListener(null);
        view7f0904c0 = null;
        view7f090532.setOnClickListener(null);
        view7f090532 = null;
    }
}
