/*
 * Binds the activity-record list fragment's filter bar, list and both refresh layouts from an
 * inflated layout. Clicks on the date and sort filter containers go to onViewClicked along with
 * the clicked view, and the fragment tells them apart by id. Every lookup is required, so a layout
 * missing any id makes the constructor throw. unbind clears all fields, detaches the two click
 * listeners and may run only once.
 */
package com.landanex.aimi.module.marketing.fragment.box.group.club;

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

/**
 * 蜜盒 群组 活动记录列表
 */
public class MarBoxClubEventLsFragment_ViewBinding implements Unbinder {
  private MarBoxClubEventLsFragment target;

  /**
   * Kept so that unbind can detach the date container's click listener.
   */
  private View view7f090767;

  /**
   * Kept so that unbind can detach the sort container's click listener.
   */
  private View view7f09069a;

  public MarBoxClubEventLsFragment_ViewBinding(final MarBoxClubEventLsFragment target,
      View source) {
    this.target = target;

    View view;
    target.mPreCusTv = Utils.findRequiredViewAsType(source, R.id.pre_cus_tv, "field 'mPreCusTv'", TextView.class);
    target.mPreCusIv = Utils.findRequiredViewAsType(source, R.id.pre_cus_iv, "field 'mPreCusIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.pre_cus_ll, "field 'mPreCusLl' and method 'onViewClicked'");
    target.mPreCusLl = Utils.castView(view, R.id.pre_cus_ll, "field 'mPreCusLl'", LinearLayout.class);
    view7f090767 = view;
    // Passes the clicked view on so that onViewClicked can switch on its id. The debouncing
    // listener drops further clicks until the first one has been handled.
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
    view7f09069a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The member date views are bound without a click listener, so taps on them reach no handler
    // here.
    target.mMemberDateTv = Utils.findRequiredViewAsType(source, R.id.member_date_tv, "field 'mMemberDateTv'", TextView.class);
    target.mMemberDateIv = Utils.findRequiredViewAsType(source, R.id.member_date_iv, "field 'mMemberDateIv'", ImageView.class);
    target.mMemberDateLl = Utils.findRequiredViewAsType(source, R.id.member_date_ll, "field 'mMemberDateLl'", LinearLayout.class);
    target.mFilterLl = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'mFilterLl'", LinearLayout.class);
    target.mStatisticalRv = Utils.findRequiredViewAsType(source, R.id.statistical_rv, "field 'mStatisticalRv'", RecyclerView.class);
    // Both refresh layouts are bound even though the fragment disables mSwipe, because its
    // stopRefreshing reads both.
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MarBoxClubEventLsFragment target = this.target;
    // After the first unbind the target is null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.refreshLayout = null;

    // The listeners are removed before the references are dropped, so the views no longer hold the
    // fragment through their listeners.
    view7f090767.setOnClickListener(null);
    view7f090767 = null;
    view7f09069a.setOnClickListener(null);
    view7f09069a = null;
  }
}
