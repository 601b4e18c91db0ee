/*
 * Looks up each view of the member-selection fragment's layout by resource id, stores it in that
 * fragment's fields, and gives six clickable views a listener that sends the click to the
 * fragment's onViewClicked with the clicked view. The constructor does all of the binding in one
 * pass. unbind reverses it by nulling the fragment's view fields and removing the six listeners.
 * The instance keeps the target and the six clicked views so unbind can reach them. unbind works
 * only once per binding, because a second call throws.
 */
package com.landanex.aimi.module.marketing.fragment.box.group.club;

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

/**
 * 社团--》选择成员--》添加成员
 */

public class MarBoxClubSelectToAddMemberFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled in. unbind sets this to null, and that null is how a
     * repeated unbind is detected.
     */
    private MarBoxClubSelectToAddMemberFragment target;

    /**
     * Each of these six fields keeps one view that received a click listener, so unbind can remove
     * that listener later. They are assigned in the constructor and nulled in unbind.
     */
    private View view7f090710;
    private View view7f090190;
    private View view7f0901f2;
    private View view7f0910eb;
    private View view7f090e5f;
    private View view7f09141d;

    /**
     * source is the root view searched for every id. If an id is missing or the view has another
     * type, the lookup helpers throw an exception that names the field, so binding either
     * completes or stops with that exception.
     */
    public MarBoxClubSelectToAddMemberFragment_ViewBinding(final MarBoxClubSelectToAddMemberFragment target, View source) {
        this.target = target;

        // Reused holder for each clickable view, from its lookup through its cast to its listener
        // registration.
        View view;
        target.mIvNavigation = Utils.findRequiredViewAsType(source, R.id.iv_navigation, "field 'mIvNavigation'", ImageView.class);
        target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
        // For clickable views the lookup and the cast are separate steps. This lets the same View
        // instance be assigned to the fragment field and also kept for removing its listener.
        view = Utils.findRequiredView(source, R.id.iv_search_customer, "field 'ivSearchCustomer' and method 'onViewClicked'");
        target.ivSearchCustomer = Utils.castView(view, R.id.iv_search_customer, "field 'ivSearchCustomer'", ImageView.class);
        view7f090710 = view;
        // DebouncingOnClickListener filters rapid repeated clicks before it calls doClick. All six
        // listeners go to the same onViewClicked, so that method must tell the views apart by
        // their id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", RelativeLayout.class);
        target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'mSearchEt'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'mCancelBtn' and method 'onViewClicked'");
        target.mCancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'mCancelBtn'", TextView.class);
        view7f090190 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTopSearchLl = Utils.findRequiredViewAsType(source, R.id.top_search_ll, "field 'mTopSearchLl'", LinearLayout.class);
        target.mClassifyTv = Utils.findRequiredViewAsType(source, R.id.classify_tv, "field 'mClassifyTv'", TextView.class);
        target.mClassifyIv = Utils.findRequiredViewAsType(source, R.id.classify_iv, "field 'mClassifyIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.classify_ll, "field 'mClassifyLl' and method 'onViewClicked'");
        target.mClassifyLl = Utils.castView(view, R.id.classify_ll, "field 'mClassifyLl'", LinearLayout.class);
        view7f0901f2 = view;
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
        this.view7f090e5f = view;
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
        this.view7f09141d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mFilterAll = Utils.findRequiredViewAsType(source, R.id.filter_all, "field 'mFilterAll'", LinearLayout.class);
        target.mCustomerRv = Utils.findRequiredViewAsType(source, R.id.customer_rv, "field 'mCustomerRv'", RecyclerView.class);
        target.mCustomerSwipe = Utils.findRequiredViewAsType(source, R.id.customer_swipe, "field 'mCustomerSwipe'", SwipeRefreshLayout.class);
        target.mAutoLineLayout = Utils.findRequiredViewAsType(source, R.id.auto_line_layout, "field 'mAutoLineLayout'", AutoLinefeedLayout.class);
        // The commit button uses the same onViewClicked entry point as the search, cancel,
        // classify, sort and ucp views.
        view = Utils.findRequiredView(source, R.id.tv_commit, "field 'mTvCommit' and method 'onViewClicked'");
        target.mTvCommit = Utils.castView(view, R.id.tv_commit, "field 'mTvCommit'", TextView.class);
        this.view7f0910eb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mBottomLl = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'mBottomLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copies target into a local before the field is nulled, so the field clears below still
        // reach the fragment.
        MarBoxClubSelectToAddMemberFragment target = this.target;
        // A second unbind finds target null and throws, so each binding must be unbound exactly
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvNavigation = null;
        target.mTopTitleTv = null;
        target.ivSearchCustomer = null;
        target.mRlTop = null;
        target.mSearchEt = null;
        target.mCancelBtn = null;
        target.mTopSearchLl = null;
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
        target.mCustomerRv = null;
        target.mCustomerSwipe = null;
        target.mAutoLineLayout = null;
        target.mTvCommit = null;
        target.mBottomLl = null;

        // Each listener captures target, so removing them drops their hold on the fragment. The
        // order of these six pairs has no effect.
        view7f090710.setOnClickListener(null);
        view7f090710 = null;
        view7f090190.setOnClickListener(null);
        view7f090190 = null;
        view7f0901f2.setOnClickListener(null);
        view7f0901f2 = null;
        view7f090e5f.setOnClickListener(null);
        view7f090e5f = null;
        view7f09141d.setOnClickListener(null);
        view7f09141d = null;
        view7f0910eb.setOnClickListener(null);
        view7f0910eb = null;
    }
}
