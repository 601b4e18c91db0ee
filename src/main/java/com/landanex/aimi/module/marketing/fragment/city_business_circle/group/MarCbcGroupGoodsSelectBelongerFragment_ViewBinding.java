/*
 * Wires the views of MarCbcGroupGoodsSelectBelongerFragment from an inflated layout into the
 * fragment's fields and sends taps on the member-sort row to its onViewClicked. The constructor
 * looks up each required view in source by id and assigns it to the fragment. unbind undoes this
 * by clearing those fields and detaching the single click listener. Between the two calls the
 * binding holds both the fragment and the clickable row, and unbind works only once per binding.
 */
package com.landanex.aimi.module.marketing.fragment.city_business_circle.group;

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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MarCbcGroupGoodsSelectBelongerFragment_ViewBinding implements Unbinder {
    /**
     * Held so unbind can clear the fragment's fields; setting it to null in unbind is how a second
     * unbind call is detected.
     */
    private MarCbcGroupGoodsSelectBelongerFragment target;

    /**
     * Kept only so unbind can remove the click listener; no other bound view gets a listener, so
     * none other needs tracking.
     */
    private View memberSortLlView;

    public MarCbcGroupGoodsSelectBelongerFragment_ViewBinding(final MarCbcGroupGoodsSelectBelongerFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if source has no view with this id or the view is not of
        // the given class; the quoted text names the field in that error.
        target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
        target.mPreCusIv = Utils.findRequiredViewAsType(source, R.id.pre_cus_iv, "field 'mPreCusIv'", ImageView.class);
        target.mPreCusLl = Utils.findRequiredViewAsType(source, R.id.pre_cus_ll, "field 'mPreCusLl'", LinearLayout.class);
        target.mMemberSortTv = Utils.findRequiredViewAsType(source, R.id.member_sort_tv, "field 'mMemberSortTv'", TextView.class);
        target.mMemberSortIv = Utils.findRequiredViewAsType(source, R.id.member_sort_iv, "field 'mMemberSortIv'", ImageView.class);
        // The member-sort row is both a field and a click target, so it is fetched as a plain View
        // first, then cast for the field and kept for listener removal.
        view = Utils.findRequiredView(source, R.id.member_sort_ll, "field 'mMemberSortLl' and method 'onViewClicked'");
        target.mMemberSortLl = Utils.castView(view, R.id.member_sort_ll, "field 'mMemberSortLl'", LinearLayout.class);
        memberSortLlView = view;
        // DebouncingOnClickListener drops taps that come too soon after an accepted one, so a
        // quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mMemberDateTv = Utils.findRequiredViewAsType(source, R.id.member_date_tv, "field 'mMemberDateTv'", TextView.class);
        target.mMemberDateIv = Utils.findRequiredViewAsType(source, R.id.member_date_iv, "field 'mMemberDateIv'", ImageView.class);
        target.mMemberDateLl = Utils.findRequiredViewAsType(source, R.id.member_date_ll, "field 'mMemberDateLl'", LinearLayout.class);
        target.mFilterLl = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'mFilterLl'", LinearLayout.class);
        target.mStatisticalRv = Utils.findRequiredViewAsType(source, R.id.statistical_rv, "field 'mStatisticalRv'", RecyclerView.class);
        target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        // Copied to a local before the field is nulled, so the rest of unbind can still reach the
        // fragment.
        MarCbcGroupGoodsSelectBelongerFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvReturn = null;
        target.mPreCusIv = null;
        target.mPreCusLl = null;
        target.mMemberSortTv = null;
        target.mMemberSortIv = null;
        target.mMemberSortLl = null;
        target.mMemberDateTv = null;
        target.mMemberDateIv = null;
        target.mMemberDateLl = null;
        target.mFilterLl = null;
        target.mStatisticalRv = null;
        target.mSwipe = null;
        target.refreshLayout = null;

        // Detaching the listener stops the row from holding a path back to this fragment after
        // unbinding.
        memberSortLlView.setOnClickListener(null);
        memberSortLlView = null;
    }
}
