/*
 * Finds each of the fragment's views by id in the given root view and stores it in the matching
 * field. It also wires the sort row, search icon and cancel button to onViewClicked through
 * debouncing click listeners. Those three views are kept here so unbind can detach their
 * listeners; unbind then nulls every field and may run only once per binding.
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

public class MarBoxBackBoxSelectCustomerFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind, which treats null as already unbound.
     */
    private MarBoxBackBoxSelectCustomerFragment target;

    /**
     * Kept only so unbind can remove the click listener attached to this view.
     */
    private View view7f090898;
    private View view7f090710;
    private View view7f090190;

    /**
     * Each required lookup fails if source lacks the id or the view has the wrong type, so the
     * layout must contain every id used here.
     */
    public MarBoxBackBoxSelectCustomerFragment_ViewBinding(final MarBoxBackBoxSelectCustomerFragment target, View source) {
        this.target = target;

        View view;
        target.mIvNavigation = Utils.findRequiredViewAsType(source, R.id.iv_navigation, "field 'mIvNavigation'", ImageView.class);
        target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
        target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'mSearchEt'", ClearEditText.class);
        target.mTopSearchLl = Utils.findRequiredViewAsType(source, R.id.top_search_ll, "field 'mTopSearchLl'", LinearLayout.class);
        target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", RelativeLayout.class);
        target.mMemberSortTv = Utils.findRequiredViewAsType(source, R.id.member_sort_tv, "field 'mMemberSortTv'", TextView.class);
        target.mMemberSortIv = Utils.findRequiredViewAsType(source, R.id.member_sort_iv, "field 'mMemberSortIv'", ImageView.class);
        // The sort row is both a field and a click target, so it is found once and then cast for
        // the field.
        view = Utils.findRequiredView(source, R.id.member_sort_ll, "field 'mMemberSortLl' and method 'onViewClicked'");
        target.mMemberSortLl = Utils.castView(view, R.id.member_sort_ll, "field 'mMemberSortLl'", LinearLayout.class);
        view7f090898 = view;
        // Drops repeat taps that arrive too quickly, then forwards the view to onViewClicked,
        // which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mFilterLl = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'mFilterLl'", LinearLayout.class);
        target.mStatisticalRv = Utils.findRequiredViewAsType(source, R.id.statistical_rv, "field 'mStatisticalRv'", RecyclerView.class);
        target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
        // The search icon and cancel button have no fields; they are looked up only to attach
        // listeners.
        view = Utils.findRequiredView(source, R.id.iv_search_customer, "method 'onViewClicked'");
        view7f090710 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onViewClicked'");
        view7f090190 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MarBoxBackBoxSelectCustomerFragment target = this.target;
        // A second unbind throws instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvNavigation = null;
        target.mTopTitleTv = null;
        target.mSearchEt = null;
        target.mTopSearchLl = null;
        target.mRlTop = null;
        target.mMemberSortTv = null;
        target.mMemberSortIv = null;
        target.mMemberSortLl = null;
        target.mFilterLl = null;
        target.mStatisticalRv = null;
        target.mSwipe = null;

        // Removing the listeners stops these views from calling into the fragment after unbinding.
        view7f090898.setOnClickListener(null);
        view7f090898 = null;
        view7f090710.setOnClickListener(null);
        view7f090710 = null;
        view7f090190.setOnClickListener(null);
        view7f090190 = null;
    }
}
