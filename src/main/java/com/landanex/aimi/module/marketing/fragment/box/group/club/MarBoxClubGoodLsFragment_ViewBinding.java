/*
 * Looks up each view of the fragment's layout by id inside the given source view and stores it in
 * the matching field of the target fragment. It also routes clicks on five containers to the
 * fragment's single onViewClicked method, which tells them apart by the clicked view's id. The
 * constructor must run on an inflated hierarchy that holds every listed id, because each lookup is
 * required and fails rather than leaving a field null. The binding keeps the target and the
 * clicked views so that unbind can null every field and detach every listener, and unbind works
 * only once.
 */
package com.landanex.aimi.module.marketing.fragment.box.group.club;

import android.view.View;
import android.widget.CheckBox;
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MarBoxClubGoodLsFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    private MarBoxClubGoodLsFragment target;

    /**
     * The five views that received click listeners are kept only so unbind can remove those
     * listeners after the target's own fields have been nulled.
     */
    private View preCusLlClickView;
    private View memberSortLlClickView;
    private View memberDateLlClickView;
    private View llPopPriceClickView;
    private View tvBatchFinishClickView;

    /**
     * Each required lookup throws when the id is absent from source, and the quoted text naming
     * the field and method goes into that error message, so a layout missing any id fails here
     * rather than later with a null field.
     */
    public MarBoxClubGoodLsFragment_ViewBinding(final MarBoxClubGoodLsFragment target, View source) {
        this.target = target;

        target.tvGoodsLevel = Utils.findRequiredViewAsType(source, R.id.tv_goods_level, "field 'tvGoodsLevel'", TextView.class);
        target.mPreCusTv = Utils.findRequiredViewAsType(source, R.id.pre_cus_tv, "field 'mPreCusTv'", TextView.class);
        target.mPreCusIv = Utils.findRequiredViewAsType(source, R.id.pre_cus_iv, "field 'mPreCusIv'", ImageView.class);
        View view;
        // Clickable containers are fetched as a plain View first, so the same reference can be
        // cast into the typed field and also given a listener; castView throws if the view is not
        // a LinearLayout.
        view = Utils.findRequiredView(source, R.id.pre_cus_ll, "field 'mPreCusLl' and method 'onViewClicked'");
        target.mPreCusLl = Utils.castView(view, R.id.pre_cus_ll, "field 'mPreCusLl'", LinearLayout.class);
        preCusLlClickView = view;
        // DebouncingOnClickListener ignores clicks after the first until a reset posted to the
        // main thread runs, so a fast double tap reaches onViewClicked once; every listener passes
        // the clicked view so the fragment can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mMemberSortTv = Utils.findRequiredViewAsType(source, R.id.member_sort_tv, "field 'mMemberSortTv'", TextView.class);
        target.mMemberSortIv = Utils.findRequiredViewAsType(source, R.id.member_sort_iv, "field 'mMemberSortIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.member_sort_ll, "field 'mMemberSortLl' and method 'onViewClicked'");
        target.mMemberSortLl = Utils.castView(view, R.id.member_sort_ll, "field 'mMemberSortLl'", LinearLayout.class);
        memberSortLlClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mMemberDateTv = Utils.findRequiredViewAsType(source, R.id.member_date_tv, "field 'mMemberDateTv'", TextView.class);
        target.mMemberDateIv = Utils.findRequiredViewAsType(source, R.id.member_date_iv, "field 'mMemberDateIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.member_date_ll, "field 'mMemberDateLl' and method 'onViewClicked'");
        target.mMemberDateLl = Utils.castView(view, R.id.member_date_ll, "field 'mMemberDateLl'", LinearLayout.class);
        memberDateLlClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mFilterLl = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'mFilterLl'", LinearLayout.class);
        target.mStatisticalRv = Utils.findRequiredViewAsType(source, R.id.statistical_rv, "field 'mStatisticalRv'", RecyclerView.class);
        target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
        target.mTvPopPrice = Utils.findRequiredViewAsType(source, R.id.tv_pop_price, "field 'mTvPopPrice'", TextView.class);
        target.mIvPopPrice = Utils.findRequiredViewAsType(source, R.id.iv_pop_price, "field 'mIvPopPrice'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_pop_price, "field 'mLlPopPrice' and method 'onViewClicked'");
        target.mLlPopPrice = Utils.castView(view, R.id.ll_pop_price, "field 'mLlPopPrice'", LinearLayout.class);
        llPopPriceClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.rlBatchHead = Utils.findRequiredViewAsType(source, R.id.rl_batch_head, "field 'rlBatchHead'", RelativeLayout.class);
        target.llBatchAction = Utils.findRequiredViewAsType(source, R.id.ll_batch_action, "field 'llBatchAction'", LinearLayout.class);
        target.rvBatch = Utils.findRequiredViewAsType(source, R.id.rv_batch, "field 'rvBatch'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_batch_finish, "field 'tvBatchFinish' and method 'onViewClicked'");
        target.tvBatchFinish = Utils.castView(view, R.id.tv_batch_finish, "field 'tvBatchFinish'", TextView.class);
        tvBatchFinishClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The field name differs from its id, ck_all, so a rename on either side must keep this
        // pairing.
        target.ckBatchAll = Utils.findRequiredViewAsType(source, R.id.ck_all, "field 'ckBatchAll'", CheckBox.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MarBoxClubGoodLsFragment target = this.target;
        // A second unbind call throws here, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first means this binding no longer holds the fragment, even if a
        // later step fails.
        this.target = null;

        // Nulling the fragment's fields drops its references to the views of this layout; any
        // fragment code that runs after unbind will find these fields null.
        target.tvGoodsLevel = null;
        target.mPreCusTv = null;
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
        target.mTvPopPrice = null;
        target.mIvPopPrice = null;
        target.mLlPopPrice = null;
        target.rlBatchHead = null;
        target.llBatchAction = null;
        target.rvBatch = null;
        target.tvBatchFinish = null;
        target.ckBatchAll = null;
        target.refreshLayout = null;

        // Each listener is removed before the reference is dropped, because the anonymous
        // listeners capture target and would otherwise keep the fragment reachable through the
        // views.
        preCusLlClickView.setOnClickListener(null);
        preCusLlClickView = null;
        memberSortLlClickView.setOnClickListener(null);
        memberSortLlClickView = null;
        memberDateLlClickView.setOnClickListener(null);
        memberDateLlClickView = null;
        llPopPriceClickView.setOnClickListener(null);
        llPopPriceClickView = null;
        tvBatchFinishClickView.setOnClickListener(null);
        tvBatchFinishClickView = null;
    }
}
