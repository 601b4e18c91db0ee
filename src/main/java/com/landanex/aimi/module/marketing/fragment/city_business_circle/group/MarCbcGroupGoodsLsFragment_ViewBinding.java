/*
 * Connects MarCbcGroupGoodsLsFragment's view fields to views inside a given root and later
 * disconnects them. The constructor looks up each id in source, casts it and assigns it to the
 * target's field. Three of the views also get a listener that forwards clicks to
 * target.onViewClicked. unbind reverses this once: it clears every field it set and removes those
 * three listeners, and a second call fails.
 */
package com.landanex.aimi.module.marketing.fragment.city_business_circle.group;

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
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MarCbcGroupGoodsLsFragment_ViewBinding implements Unbinder {
    private MarCbcGroupGoodsLsFragment target;

    /**
     * Hold the three views that received click listeners, so unbind can detach exactly those
     * listeners; they are set only in the constructor.
     */
    private View view7f091095;
    private View view7f0909ca;
    private View view7f090898;

    /**
     * Every lookup is required: if an id is absent from source, or the view is not the requested
     * class, the ButterKnife helper throws IllegalStateException quoting the description string,
     * so the layout must contain all these ids.
     */
    public MarCbcGroupGoodsLsFragment_ViewBinding(final MarCbcGroupGoodsLsFragment target, View source) {
        this.target = target;

        View view;
        target.tvGoodsLevel = Utils.findRequiredViewAsType(source, R.id.tv_goods_level, "field 'tvGoodsLevel'", TextView.class);
        target.mPreCusTv = Utils.findRequiredViewAsType(source, R.id.pre_cus_tv, "field 'mPreCusTv'", TextView.class);
        target.mPreCusIv = Utils.findRequiredViewAsType(source, R.id.pre_cus_iv, "field 'mPreCusIv'", ImageView.class);
        target.mMemberSortTv = Utils.findRequiredViewAsType(source, R.id.member_sort_tv, "field 'mMemberSortTv'", TextView.class);
        target.mMemberSortIv = Utils.findRequiredViewAsType(source, R.id.member_sort_iv, "field 'mMemberSortIv'", ImageView.class);
        target.mMemberDateTv = Utils.findRequiredViewAsType(source, R.id.member_date_tv, "field 'mMemberDateTv'", TextView.class);
        target.mMemberDateIv = Utils.findRequiredViewAsType(source, R.id.member_date_iv, "field 'mMemberDateIv'", ImageView.class);
        target.mFilterLl = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'mFilterLl'", LinearLayout.class);
        target.mStatisticalRv = Utils.findRequiredViewAsType(source, R.id.statistical_rv, "field 'mStatisticalRv'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
        target.classicsHeader = Utils.findRequiredViewAsType(source, R.id.header, "field 'classicsHeader'", ClassicsHeader.class);
        target.mTvPopPrice = Utils.findRequiredViewAsType(source, R.id.tv_pop_price, "field 'mTvPopPrice'", TextView.class);
        target.mIvPopPrice = Utils.findRequiredViewAsType(source, R.id.iv_pop_price, "field 'mIvPopPrice'", ImageView.class);
        target.rlBatchHead = Utils.findRequiredViewAsType(source, R.id.rl_batch_head, "field 'rlBatchHead'", RelativeLayout.class);
        target.llBatchAction = Utils.findRequiredViewAsType(source, R.id.ll_batch_action, "field 'llBatchAction'", LinearLayout.class);
        target.rvBatch = Utils.findRequiredViewAsType(source, R.id.rv_batch, "field 'rvBatch'", RecyclerView.class);
        // tv_batch_finish is both a bound field and a click target, so it is found once as a plain
        // View, then cast for the field and kept for the listener.
        view = Utils.findRequiredView(source, R.id.tv_batch_finish, "field 'tvBatchFinish' and method 'onViewClicked'");
        target.tvBatchFinish = Utils.castView(view, R.id.tv_batch_finish, "field 'tvBatchFinish'", TextView.class);
        view7f091095 = view;
        // All three listeners call the same onViewClicked(View), so the fragment must tell them
        // apart by view id; the debouncing base class filters rapid repeated taps before doClick
        // runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ckBatchAll = Utils.findRequiredViewAsType(source, R.id.ck_all, "field 'ckBatchAll'", CheckBox.class);
        // pre_cus_ll and member_sort_ll only carry the click handler, so they have no field on the
        // target.
        view = Utils.findRequiredView(source, R.id.pre_cus_ll, "method 'onViewClicked'");
        view7f0909ca = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.member_sort_ll, "method 'onViewClicked'");
        view7f090898 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MarCbcGroupGoodsLsFragment target = this.target;
        // Reading target into a local and clearing this.target first makes unbind single-use: the
        // second call finds null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the fragment from holding views after its view hierarchy is
        // gone.
        target.tvGoodsLevel = null;
        target.mPreCusTv = null;
        target.mPreCusIv = null;
        target.mMemberSortTv = null;
        target.mMemberSortIv = null;
        target.mMemberDateTv = null;
        target.mMemberDateIv = null;
        target.mFilterLl = null;
        target.mStatisticalRv = null;
        target.refreshLayout = null;
        target.swipe = null;
        target.classicsHeader = null;
        target.mTvPopPrice = null;
        target.mIvPopPrice = null;
        target.rlBatchHead = null;
        target.llBatchAction = null;
        target.rvBatch = null;
        target.tvBatchFinish = null;
        target.ckBatchAll = null;

        // Removing the listeners matters because each anonymous listener captures target; this
        // assumes the constructor completed, since these fields would otherwise be null.
        view7f091095.setOnClickListener(null);
        view7f091095 = null;
        view7f0909ca.setOnClickListener(null);
        view7f0909ca = null;
        view7f090898.setOnClickListener(null);
        view7f090898 = null;
    }
}
