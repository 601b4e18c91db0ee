/*
 * Binds the views of a community goods screen's layout into fields of MarBoxCommunityGoodsFragment
 * and sends taps on five containers to its single onViewClicked handler. The constructor looks up
 * each view by resource id inside the given root, fills the field and registers a listener where
 * one is needed. unbind reverses both steps and may run only once. Afterwards the fragment holds
 * no view references. The five clickable views are also kept in private fields here, only so that
 * unbind can detach their listeners.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MarBoxCommunityGoodsFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled. unbind sets it to null, and that is how a repeated
     * unbind is detected.
     */
    private MarBoxCommunityGoodsFragment target;

    /**
     * Clickable roots kept only so that unbind can clear their listeners. The fragment's own
     * fields for the same views are nulled separately.
     */
    private View preCusLlView;
    private View memberSortLlView;
    private View memberDateLlView;
    private View llPopPriceView;
    private View tvBatchFinishView;

    /**
     * Every lookup runs at once, so the layout passed as source must contain all of these ids. A
     * missing id, or a view of the wrong class, makes Butterknife throw an IllegalStateException
     * whose message quotes the description string, for example "field 'tvGoodsLevel'".
     */
    public MarBoxCommunityGoodsFragment_ViewBinding(final MarBoxCommunityGoodsFragment target, View source) {
        this.target = target;

        // A scratch variable reused for each clickable view. The view is found once as a plain
        // View, then cast for the field, stored for unbind and given a listener.
        View view;
        target.tvGoodsLevel = Utils.findRequiredViewAsType(source, R.id.tv_goods_level, "field 'tvGoodsLevel'", TextView.class);
        target.mPreCusTv = Utils.findRequiredViewAsType(source, R.id.pre_cus_tv, "field 'mPreCusTv'", TextView.class);
        target.mPreCusIv = Utils.findRequiredViewAsType(source, R.id.pre_cus_iv, "field 'mPreCusIv'", ImageView.class);
        // The description names both the field and the method because this one view feeds both, so
        // a missing id reports both in its error.
        view = Utils.findRequiredView(source, R.id.pre_cus_ll, "field 'mPreCusLl' and method 'onViewClicked'");
        target.mPreCusLl = Utils.castView(view, R.id.pre_cus_ll, "field 'mPreCusLl'", LinearLayout.class);
        preCusLlView = view;
        // Butterknife's DebouncingOnClickListener ignores further clicks until its posted
        // re-enable runs, so a quick double tap calls onViewClicked once. All five listeners pass
        // on the tapped view, and the fragment tells them apart by its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mMemberSortTv = Utils.findRequiredViewAsType(source, R.id.member_sort_tv, "field 'mMemberSortTv'", TextView.class);
        target.mMemberSortIv = Utils.findRequiredViewAsType(source, R.id.member_sort_iv, "field 'mMemberSortIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.member_sort_ll, "field 'mMemberSortLl' and method 'onViewClicked'");
        target.mMemberSortLl = Utils.castView(view, R.id.member_sort_ll, "field 'mMemberSortLl'", LinearLayout.class);
        memberSortLlView = view;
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
        memberDateLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These containers and lists are bound as fields only and get no listener here.
        target.mFilterLl = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'mFilterLl'", LinearLayout.class);
        target.mStatisticalRv = Utils.findRequiredViewAsType(source, R.id.statistical_rv, "field 'mStatisticalRv'", RecyclerView.class);
        // Both a SwipeRefreshLayout here and a SmartRefreshLayout further down are bound, each
        // from its own id.
        target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
        target.mTvPopPrice = Utils.findRequiredViewAsType(source, R.id.tv_pop_price, "field 'mTvPopPrice'", TextView.class);
        target.mIvPopPrice = Utils.findRequiredViewAsType(source, R.id.iv_pop_price, "field 'mIvPopPrice'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_pop_price, "field 'mLlPopPrice' and method 'onViewClicked'");
        target.mLlPopPrice = Utils.castView(view, R.id.ll_pop_price, "field 'mLlPopPrice'", LinearLayout.class);
        llPopPriceView = view;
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
        tvBatchFinishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The field name and the id differ (ckBatchAll and ck_all), so search by the id when
        // tracing this view in the layout.
        target.ckBatchAll = Utils.findRequiredViewAsType(source, R.id.ck_all, "field 'ckBatchAll'", CheckBox.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    /**
     * Takes the target out before doing anything else, so a second call fails fast with "Bindings
     * already cleared." instead of clearing a second time.
     */
    @Override
    public void unbind() {
        MarBoxCommunityGoodsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fragment's fields lets the destroyed view hierarchy be collected while the
        // fragment object itself stays alive.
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

        // Each anonymous listener captures target. Removing the listeners before dropping the
        // references stops the old views from keeping the fragment reachable.
        preCusLlView.setOnClickListener(null);
        preCusLlView = null;
        memberSortLlView.setOnClickListener(null);
        memberSortLlView = null;
        memberDateLlView.setOnClickListener(null);
        memberDateLlView = null;
        llPopPriceView.setOnClickListener(null);
        llPopPriceView = null;
        tvBatchFinishView.setOnClickListener(null);
        tvBatchFinishView = null;
    }
}
