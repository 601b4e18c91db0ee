/*
 * Connects MarSecKillGroupEventLsFragment's annotated fields to widgets in the inflated layout,
 * using ButterKnife's Unbinder contract. The constructor looks up each id in the source view and
 * casts it to the field's type. It also routes clicks on the date and sort containers to the
 * fragment's onViewClicked. unbind reverses this by clearing every field and detaching those two
 * listeners.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.fragment;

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

public class MarSecKillGroupEventLsFragment_ViewBinding implements Unbinder {
  private MarSecKillGroupEventLsFragment target;

  /**
   * Kept only so unbind can remove the click listeners. The date container (member_date_ll) gets
   * no listener.
   */
  private View preCusLlView;
  private View memberSortLlView;

  public MarSecKillGroupEventLsFragment_ViewBinding(
      final MarSecKillGroupEventLsFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field, and the method for clickable views, and is used in
    // the error raised when the id is missing from the layout.
    target.mPreCusTv = Utils.findRequiredViewAsType(source, R.id.pre_cus_tv, "field 'mPreCusTv'", TextView.class);
    target.mPreCusIv = Utils.findRequiredViewAsType(source, R.id.pre_cus_iv, "field 'mPreCusIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.pre_cus_ll, "field 'mPreCusLl' and method 'onViewClicked'");
    target.mPreCusLl = Utils.castView(view, R.id.pre_cus_ll, "field 'mPreCusLl'", LinearLayout.class);
    preCusLlView = view;
    // Both clickable containers call the same onViewClicked, which tells them apart by view id.
    // DebouncingOnClickListener filters rapid repeat clicks.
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
    target.mMemberDateLl = Utils.findRequiredViewAsType(source, R.id.member_date_ll, "field 'mMemberDateLl'", LinearLayout.class);
    target.mFilterLl = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'mFilterLl'", LinearLayout.class);
    target.mStatisticalRv = Utils.findRequiredViewAsType(source, R.id.statistical_rv, "field 'mStatisticalRv'", RecyclerView.class);
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MarSecKillGroupEventLsFragment target = this.target;
    // A second call throws, because target is set to null just below, which guards against
    // unbinding twice.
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

    // Listeners are detached last so the views stop referring to the fragment once its fields are
    // cleared.
    preCusLlView.setOnClickListener(null);
    preCusLlView = null;
    memberSortLlView.setOnClickListener(null);
    memberSortLlView = null;
  }
}
