/*
 * Connects the member list fragment to its layout by looking up each required view by id, casting
 * it to the field's type and assigning it to the target. The date and sort containers get
 * debouncing click listeners that forward to the fragment's onViewClicked, which switches on the
 * view id. unbind reverses this by nulling the fields and detaching both listeners. Calling unbind
 * a second time throws because the target reference has already been cleared.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.fragment.vip;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MarSecKillGroupVipMemberLsFragment_ViewBinding implements Unbinder {
    private MarSecKillGroupVipMemberLsFragment target;

    /**
     * Kept so that unbind can detach the click listeners from these containers.
     */
    private View memberDateLlView;
    private View memberSortLlView;

    public MarSecKillGroupVipMemberLsFragment_ViewBinding(final MarSecKillGroupVipMemberLsFragment target, View source) {
        this.target = target;

        target.mMemberDateTv = Utils.findRequiredViewAsType(source, R.id.member_date_tv, "field 'mMemberDateTv'", TextView.class);
        target.mMemberDateIv = Utils.findRequiredViewAsType(source, R.id.member_date_iv, "field 'mMemberDateIv'", ImageView.class);
        target.mMemberSortTv = Utils.findRequiredViewAsType(source, R.id.member_sort_tv, "field 'mMemberSortTv'", TextView.class);
        target.mMemberSortIv = Utils.findRequiredViewAsType(source, R.id.member_sort_iv, "field 'mMemberSortIv'", ImageView.class);
        target.mFilterLl = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'mFilterLl'", LinearLayout.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
        View view;
        // The lookup text names the method that the click is bound to.
        view = Utils.findRequiredView(source, R.id.member_date_ll, "method 'onViewClicked'");
        memberDateLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.member_sort_ll, "method 'onViewClicked'");
        memberSortLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MarSecKillGroupVipMemberLsFragment target = this.target;
        // Guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMemberDateTv = null;
        target.mMemberDateIv = null;
        target.mMemberSortTv = null;
        target.mMemberSortIv = null;
        target.mFilterLl = null;
        target.mRv = null;
        target.mSwipe = null;

        memberDateLlView.setOnClickListener(null);
        memberDateLlView = null;
        memberSortLlView.setOnClickListener(null);
        memberSortLlView = null;
    }
}
