/*
 * Connects the fields of MarBoxClubMemberLsFragment to views in its layout. These are two label,
 * icon and row groups, a sort row, a filter row, a RecyclerView and two refresh containers. Only
 * the sort row gets a click handler, which forwards to onViewClicked; every other view is bound as
 * a plain field. unbind nulls all the fields, removes that one listener and throws if it is called
 * twice.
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

public class MarBoxClubMemberLsFragment_ViewBinding implements Unbinder {
  private MarBoxClubMemberLsFragment target;

  /**
   * This is the only view with a listener, so it is the only one kept for unbind to detach.
   */
  private View memberSortLlView;

  public MarBoxClubMemberLsFragment_ViewBinding(final MarBoxClubMemberLsFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing from the layout or the view has the wrong class.
    // Every id below must therefore exist, or the fragment fails when it binds.
    target.mPreCusTv = Utils.findRequiredViewAsType(source, R.id.pre_cus_tv, "field 'mPreCusTv'", TextView.class);
    target.mPreCusIv = Utils.findRequiredViewAsType(source, R.id.pre_cus_iv, "field 'mPreCusIv'", ImageView.class);
    target.mPreCusLl = Utils.findRequiredViewAsType(source, R.id.pre_cus_ll, "field 'mPreCusLl'", LinearLayout.class);
    target.mMemberSortTv = Utils.findRequiredViewAsType(source, R.id.member_sort_tv, "field 'mMemberSortTv'", TextView.class);
    target.mMemberSortIv = Utils.findRequiredViewAsType(source, R.id.member_sort_iv, "field 'mMemberSortIv'", ImageView.class);
    // The error text names both the field and onViewClicked because this one view serves both. A
    // missing id is reported against both.
    view = Utils.findRequiredView(source, R.id.member_sort_ll, "field 'mMemberSortLl' and method 'onViewClicked'");
    target.mMemberSortLl = Utils.castView(view, R.id.member_sort_ll, "field 'mMemberSortLl'", LinearLayout.class);
    memberSortLlView = view;
    // Rapid repeat taps on the sort row are dropped by the debouncing listener, so onViewClicked
    // runs once per handled click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mMemberDateTv = Utils.findRequiredViewAsType(source, R.id.member_date_tv, "field 'mMemberDateTv'", TextView.class);
    target.mMemberDateIv = Utils.findRequiredViewAsType(source, R.id.member_date_iv, "field 'mMemberDateIv'", ImageView.class);
    // This row is bound like the sort row but gets no listener, so taps on it reach no handler in
    // this binding.
    target.mMemberDateLl = Utils.findRequiredViewAsType(source, R.id.member_date_ll, "field 'mMemberDateLl'", LinearLayout.class);
    target.mFilterLl = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'mFilterLl'", LinearLayout.class);
    target.mStatisticalRv = Utils.findRequiredViewAsType(source, R.id.statistical_rv, "field 'mStatisticalRv'", RecyclerView.class);
    // A SwipeRefreshLayout and a SmartRefreshLayout are both bound, each under its own id, and
    // both must be in the layout.
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MarBoxClubMemberLsFragment target = this.target;
    // Once target is nulled, a later call fails here instead of clearing fields a second time.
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

    // Detaching the listener drops its captured reference to target, so the view no longer keeps
    // the fragment reachable.
    memberSortLlView.setOnClickListener(null);
    memberSortLlView = null;
  }
}
