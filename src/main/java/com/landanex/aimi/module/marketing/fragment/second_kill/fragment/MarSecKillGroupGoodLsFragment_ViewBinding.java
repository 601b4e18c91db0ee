/*
 * Connects the annotated fields of MarSecKillGroupGoodLsFragment to widgets in its layout, using
 * ButterKnife's Unbinder contract. The constructor binds the filter bar (date, sort, level,
 * price), the list with its swipe layout, and a batch-edit area with its own list and select-all
 * checkbox. Five clickable views all send their clicks to the fragment's single onViewClicked,
 * which must tell them apart by view id. unbind clears every field and detaches the five
 * listeners.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.fragment;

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

public class MarSecKillGroupGoodLsFragment_ViewBinding implements Unbinder {
  private MarSecKillGroupGoodLsFragment target;

  /**
   * One holder per clickable view. They are kept only so unbind can detach their listeners.
   */
  private View preCusLlView;
  private View memberSortLlView;
  private View memberDateLlView;
  private View llPopPriceView;
  private View tvBatchFinishView;

  public MarSecKillGroupGoodLsFragment_ViewBinding(final MarSecKillGroupGoodLsFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the given description if the layout has no view with that
    // id.
    target.tvGoodsLevel = Utils.findRequiredViewAsType(source, R.id.tv_goods_level, "field 'tvGoodsLevel'", TextView.class);
    target.mPreCusTv = Utils.findRequiredViewAsType(source, R.id.pre_cus_tv, "field 'mPreCusTv'", TextView.class);
    target.mPreCusIv = Utils.findRequiredViewAsType(source, R.id.pre_cus_iv, "field 'mPreCusIv'", ImageView.class);
    // Clickable views are found as plain View first, so the same reference can be both cast into
    // the field and given a listener.
    view = Utils.findRequiredView(source, R.id.pre_cus_ll, "field 'mPreCusLl' and method 'onViewClicked'");
    target.mPreCusLl = Utils.castView(view, R.id.pre_cus_ll, "field 'mPreCusLl'", LinearLayout.class);
    preCusLlView = view;
    // All five listeners call the same onViewClicked, so a new clickable id must also be handled
    // there.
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
    // Unlike the event-list binding, the date container here is clickable and has its own held
    // view.
    view = Utils.findRequiredView(source, R.id.member_date_ll, "field 'mMemberDateLl' and method 'onViewClicked'");
    target.mMemberDateLl = Utils.castView(view, R.id.member_date_ll, "field 'mMemberDateLl'", LinearLayout.class);
    memberDateLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFilterLl = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'mFilterLl'", LinearLayout.class);
    target.mStatisticalRv = Utils.findRequiredViewAsType(source, R.id.statistical_rv, "field 'mStatisticalRv'", RecyclerView.class);
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
    target.mTvPopPrice = Utils.findRequiredViewAsType(source, R.id.tv_pop_price, "field 'mTvPopPrice'", TextView.class);
    target.mIvPopPrice = Utils.findRequiredViewAsType(source, R.id.iv_pop_price, "field 'mIvPopPrice'", ImageView.class);
    // The price filter container follows the same pattern as the other filter entries.
    view = Utils.findRequiredView(source, R.id.ll_pop_price, "field 'mLlPopPrice' and method 'onViewClicked'");
    target.mLlPopPrice = Utils.castView(view, R.id.ll_pop_price, "field 'mLlPopPrice'", LinearLayout.class);
    llPopPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The batch-edit views: header, action row, their own RecyclerView, and the finish button
    // bound just below.
    target.rlBatchHead = Utils.findRequiredViewAsType(source, R.id.rl_batch_head, "field 'rlBatchHead'", RelativeLayout.class);
    target.llBatchAction = Utils.findRequiredViewAsType(source, R.id.ll_batch_action, "field 'llBatchAction'", LinearLayout.class);
    target.rvBatch = Utils.findRequiredViewAsType(source, R.id.rv_batch, "field 'rvBatch'", RecyclerView.class);
    // The finish button is the only clickable view outside the filter bar and also goes to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_batch_finish, "field 'tvBatchFinish' and method 'onViewClicked'");
    target.tvBatchFinish = Utils.castView(view, R.id.tv_batch_finish, "field 'tvBatchFinish'", TextView.class);
    tvBatchFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name differs from the layout id; the binding uses R.id.ck_all.
    target.ckBatchAll = Utils.findRequiredViewAsType(source, R.id.ck_all, "field 'ckBatchAll'", CheckBox.class);
  }

  @Override
  public void unbind() {
    MarSecKillGroupGoodLsFragment target = this.target;
    // A second call throws because target is cleared on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Each listener is detached and its holder cleared, so the views no longer refer to the
    // fragment.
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
