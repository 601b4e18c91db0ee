/*
 * Connects the views of a blind-box list layout to fields of MarBoxClubBlindBoxLsFragment and
 * sends clicks on five of them to the fragment's onViewClicked. unbind undoes all of that. The
 * constructor looks up every view by resource id inside the given source view. A view that is
 * absent, or of the wrong type, makes construction throw with the quoted field description in its
 * message. The five clickable views are also kept in the *Bound fields, so unbind can detach their
 * listeners. unbind may run only once after construction; a second call throws.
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
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MarBoxClubBlindBoxLsFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind runs, then becomes null; unbind checks that null to detect a
     * repeated call.
     */
    private MarBoxClubBlindBoxLsFragment target;

    /**
     * The five clickable views, kept here so unbind can clear their listeners after the fragment's
     * own fields have been nulled.
     */
    private View preCusLlBound;
    private View memberSortLlBound;
    private View memberDateLlBound;
    private View llPopPriceBound;
    private View tvBatchFinishBound;

    /**
     * target is final so each anonymous listener below can capture it; source is the root view
     * that every lookup searches.
     */
    public MarBoxClubBlindBoxLsFragment_ViewBinding(final MarBoxClubBlindBoxLsFragment target, View source) {
        this.target = target;

        target.tvGoodsLevel = Utils.findRequiredViewAsType(source, R.id.tv_goods_level, "field 'tvGoodsLevel'", TextView.class);
        target.mPreCusTv = Utils.findRequiredViewAsType(source, R.id.pre_cus_tv, "field 'mPreCusTv'", TextView.class);
        target.mPreCusIv = Utils.findRequiredViewAsType(source, R.id.pre_cus_iv, "field 'mPreCusIv'", ImageView.class);
        // The untyped lookup and the cast are done as two steps because the same View reference is
        // needed for the field, the *Bound slot and the listener.
        View view = Utils.findRequiredView(source, R.id.pre_cus_ll, "field 'mPreCusLl' and method 'onViewClicked'");
        target.mPreCusLl = Utils.castView(view, R.id.pre_cus_ll, "field 'mPreCusLl'", LinearLayout.class);
        preCusLlBound = view;
        // The debouncing listener ignores a second tap that arrives before the first one has been
        // handled, so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five listeners call the same onViewClicked, so the fragment has to tell them
                // apart by the View passed in as p0.
                target.onViewClicked(p0);
            }
        });
        target.mMemberSortTv = Utils.findRequiredViewAsType(source, R.id.member_sort_tv, "field 'mMemberSortTv'", TextView.class);
        target.mMemberSortIv = Utils.findRequiredViewAsType(source, R.id.member_sort_iv, "field 'mMemberSortIv'", ImageView.class);
        // The local view variable is reused for each clickable view; its previous value is already
        // saved in the matching *Bound field.
        view = Utils.findRequiredView(source, R.id.member_sort_ll, "field 'mMemberSortLl' and method 'onViewClicked'");
        target.mMemberSortLl = Utils.castView(view, R.id.member_sort_ll, "field 'mMemberSortLl'", LinearLayout.class);
        memberSortLlBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mMemberDateTv = Utils.findRequiredViewAsType(source, R.id.member_date_tv, "field 'mMemberDateTv'", TextView.class);
        target.mMemberDateIv = Utils.findRequiredViewAsType(source, R.id.member_date_iv, "field 'mMemberDateIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.member_date_ll, "field 'mMemberDateLl' and method 'onViewClicked'");
        target.mMemberDateLl = Utils.castView(view, R.id.member_date_ll, "field 'mMemberDateLl'", LinearLayout.class);
        memberDateLlBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mFilterLl = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'mFilterLl'", LinearLayout.class);
        target.mStatisticalRv = Utils.findRequiredViewAsType(source, R.id.statistical_rv, "field 'mStatisticalRv'", RecyclerView.class);
        // refreshLayout and swipe are both required, so the layout must contain both refresh
        // containers or construction fails.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
        // The field classicsHeader is bound to the id header; renaming that id in the layout means
        // editing this line.
        target.classicsHeader = Utils.findRequiredViewAsType(source, R.id.header, "field 'classicsHeader'", ClassicsHeader.class);
        target.mTvPopPrice = Utils.findRequiredViewAsType(source, R.id.tv_pop_price, "field 'mTvPopPrice'", TextView.class);
        target.mIvPopPrice = Utils.findRequiredViewAsType(source, R.id.iv_pop_price, "field 'mIvPopPrice'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_pop_price, "field 'mLlPopPrice' and method 'onViewClicked'");
        target.mLlPopPrice = Utils.castView(view, R.id.ll_pop_price, "field 'mLlPopPrice'", LinearLayout.class);
        llPopPriceBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlBatchHead = Utils.findRequiredViewAsType(source, R.id.rl_batch_head, "field 'rlBatchHead'", RelativeLayout.class);
        target.llBatchAction = Utils.findRequiredViewAsType(source, R.id.ll_batch_action, "field 'llBatchAction'", LinearLayout.class);
        target.rvBatch = Utils.findRequiredViewAsType(source, R.id.rv_batch, "field 'rvBatch'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_batch_finish, "field 'tvBatchFinish' and method 'onViewClicked'");
        target.tvBatchFinish = Utils.castView(view, R.id.tv_batch_finish, "field 'tvBatchFinish'", TextView.class);
        tvBatchFinishBound = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ckBatchAll is bound to the id ck_all, so the field name and the id differ.
        target.ckBatchAll = Utils.findRequiredViewAsType(source, R.id.ck_all, "field 'ckBatchAll'", CheckBox.class);
    }

    @Override
    public void unbind() {
        // Copying target to a local, checking it and clearing this.target first makes a second
        // call throw IllegalStateException instead of touching the fragment again.
        MarBoxClubBlindBoxLsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields drops the fragment's references to the view hierarchy, so the views
        // can be collected while the fragment object lives on.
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
        target.refreshLayout = null;
        target.swipe = null;
        target.classicsHeader = null;
        target.mTvPopPrice = null;
        target.mIvPopPrice = null;
        target.mLlPopPrice = null;
        target.rlBatchHead = null;
        target.llBatchAction = null;
        target.rvBatch = null;
        target.tvBatchFinish = null;
        target.ckBatchAll = null;

        // Detaching each listener stops stray clicks from reaching the fragment after unbind.
        // These fields are never null here, because a failed lookup would already have aborted the
        // constructor.
        preCusLlBound.setOnClickListener(null);
        preCusLlBound = null;
        memberSortLlBound.setOnClickListener(null);
        memberSortLlBound = null;
        memberDateLlBound.setOnClickListener(null);
        memberDateLlBound = null;
        llPopPriceBound.setOnClickListener(null);
        llPopPriceBound = null;
        tvBatchFinishBound.setOnClickListener(null);
        tvBatchFinishBound = null;
    }
}
