/*
 * The constructor stores twenty-three required views in the fragment, covering the filter row, the
 * price popup trigger, the list with its refresh containers and the batch-edit controls. Five of
 * those views get a listener that calls onViewClicked. Construction throws as soon as any id is
 * missing or of the wrong class. unbind clears the fields and may run only once.
 */
package com.landanex.aimi.module.marketing.fragment.box.community.club;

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

/** Finds the views MarBoxCommunityBoxsFragment binds and routes its clicks. */
public class MarBoxCommunityBoxsFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null here is what marks the binding as
     * released.
     */
    private MarBoxCommunityBoxsFragment target;

    public MarBoxCommunityBoxsFragment_ViewBinding(final MarBoxCommunityBoxsFragment target, View source) {
        this.target = target;
        target.mMemberDateIv = Utils.findRequiredViewAsType(source, R.id.member_date_iv, "field 'mMemberDateIv'", ImageView.class);
        target.mMemberDateLl = Utils.findRequiredViewAsType(source, R.id.member_date_ll, "field 'mMemberDateLl'", LinearLayout.class);
        target.mMemberDateTv = Utils.findRequiredViewAsType(source, R.id.member_date_tv, "field 'mMemberDateTv'", TextView.class);
        target.mMemberSortIv = Utils.findRequiredViewAsType(source, R.id.member_sort_iv, "field 'mMemberSortIv'", ImageView.class);
        target.mMemberSortLl = Utils.findRequiredViewAsType(source, R.id.member_sort_ll, "field 'mMemberSortLl'", LinearLayout.class);
        target.mMemberSortTv = Utils.findRequiredViewAsType(source, R.id.member_sort_tv, "field 'mMemberSortTv'", TextView.class);
        target.mPreCusIv = Utils.findRequiredViewAsType(source, R.id.pre_cus_iv, "field 'mPreCusIv'", ImageView.class);
        target.mPreCusLl = Utils.findRequiredViewAsType(source, R.id.pre_cus_ll, "field 'mPreCusLl'", LinearLayout.class);
        target.mPreCusTv = Utils.findRequiredViewAsType(source, R.id.pre_cus_tv, "field 'mPreCusTv'", TextView.class);
        target.mStatisticalRv = Utils.findRequiredViewAsType(source, R.id.statistical_rv, "field 'mStatisticalRv'", RecyclerView.class);
        target.mFilterLl = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'mFilterLl'", LinearLayout.class);
        // header, refreshLayout and swipe are bound as ClassicsHeader, SmartRefreshLayout and
        // SwipeRefreshLayout, so the layout must supply each with that class or construction
        // throws.
        target.classicsHeader = Utils.findRequiredViewAsType(source, R.id.header, "field 'classicsHeader'", ClassicsHeader.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
        // Field ckBatchAll is read from id ck_all: only the id is looked up, so field names and
        // ids need not match.
        target.ckBatchAll = Utils.findRequiredViewAsType(source, R.id.ck_all, "field 'ckBatchAll'", CheckBox.class);
        target.mTvPopPrice = Utils.findRequiredViewAsType(source, R.id.tv_pop_price, "field 'mTvPopPrice'", TextView.class);
        target.mIvPopPrice = Utils.findRequiredViewAsType(source, R.id.iv_pop_price, "field 'mIvPopPrice'", ImageView.class);
        target.mLlPopPrice = Utils.findRequiredViewAsType(source, R.id.ll_pop_price, "field 'mLlPopPrice'", LinearLayout.class);
        target.rvBatch = Utils.findRequiredViewAsType(source, R.id.rv_batch, "field 'rvBatch'", RecyclerView.class);
        target.llBatchAction = Utils.findRequiredViewAsType(source, R.id.ll_batch_action, "field 'llBatchAction'", LinearLayout.class);
        target.tvBatchFinish = Utils.findRequiredViewAsType(source, R.id.tv_batch_finish, "field 'tvBatchFinish'", TextView.class);
        target.rlBatchHead = Utils.findRequiredViewAsType(source, R.id.rl_batch_head, "field 'rlBatchHead'", RelativeLayout.class);
        target.tvGoodsLevel = Utils.findRequiredViewAsType(source, R.id.tv_goods_level, "field 'tvGoodsLevel'", TextView.class);
        // Only these three filter containers, the price popup container and tv_batch_finish get a
        // listener; the icons and texts inside them are bound only as fields.
        for (int id : new int[]{R.id.ll_pop_price, R.id.member_date_ll, R.id.member_sort_ll, R.id.pre_cus_ll, R.id.tv_batch_finish}) {
            // The debouncing listener drops a repeat click that arrives before the main thread
            // runs again, so a double tap yields one call.
            Utils.findRequiredView(source, id, "method 'onViewClicked'").setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    // onViewClicked receives the tapped view, so it tells the five sources apart
                    // by id.
                    target.onViewClicked(p0);
                }
            });
        }
    }

    @Override
    public void unbind() {
        // Calling unbind twice throws, not silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulls follow the constructor's order; each newly bound field needs its own line here, or
        // the fragment keeps that view after unbind.
        target.mMemberDateIv = null;
        target.mMemberDateLl = null;
        target.mMemberDateTv = null;
        target.mMemberSortIv = null;
        target.mMemberSortLl = null;
        target.mMemberSortTv = null;
        target.mPreCusIv = null;
        target.mPreCusLl = null;
        target.mPreCusTv = null;
        target.mStatisticalRv = null;
        target.mFilterLl = null;
        target.classicsHeader = null;
        target.refreshLayout = null;
        target.swipe = null;
        target.ckBatchAll = null;
        target.mTvPopPrice = null;
        target.mIvPopPrice = null;
        target.mLlPopPrice = null;
        target.rvBatch = null;
        target.llBatchAction = null;
        target.tvBatchFinish = null;
        target.rlBatchHead = null;
        target.tvGoodsLevel = null;
        // Nulled last, so the guard above catches any later call.
        target = null;
    }
}
