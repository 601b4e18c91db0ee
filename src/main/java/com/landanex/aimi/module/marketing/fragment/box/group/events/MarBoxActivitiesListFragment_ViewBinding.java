/*
 * Binds the list fragment's views and click handlers to its inflated layout, and releases them on
 * unbind. The constructor looks up each view by id and assigns it to the matching fragment field.
 * It also attaches debouncing click listeners to the four filter headers that forward to
 * onViewClicked. unbind may run only once per instance; it nulls the fragment's view fields and
 * detaches the listeners.
 */
package com.landanex.aimi.module.marketing.fragment.box.group.events;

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

/**
 * Holds the fragment and the four clicked header views so unbind can later remove their listeners.
 */
public class MarBoxActivitiesListFragment_ViewBinding implements Unbinder {
  private MarBoxActivitiesListFragment target;

  private View viewPopStatus;
  private View viewPopYunshop;
  private View viewPopClub;
  private View viewPopDate;

  /**
   * Each lookup is required, so a layout without one of these ids fails here instead of leaving a
   * null field.
   */
  public MarBoxActivitiesListFragment_ViewBinding(final MarBoxActivitiesListFragment target, View source) {
    this.target = target;

    View view;
    target.mTvPopStatus = Utils.findRequiredViewAsType(source, R.id.tv_pop_status, "field 'mTvPopStatus'", TextView.class);
    target.mIvPopStatus = Utils.findRequiredViewAsType(source, R.id.iv_pop_status, "field 'mIvPopStatus'", ImageView.class);
    target.mTvPopYunshop = Utils.findRequiredViewAsType(source, R.id.tv_pop_yunshop, "field 'mTvPopYunshop'", TextView.class);
    target.mIvPopYunshop = Utils.findRequiredViewAsType(source, R.id.iv_pop_yunshop, "field 'mIvPopYunshop'", ImageView.class);
    target.mTvPopClub = Utils.findRequiredViewAsType(source, R.id.tv_pop_club, "field 'mTvPopClub'", TextView.class);
    target.mIvPopClub = Utils.findRequiredViewAsType(source, R.id.iv_pop_club, "field 'mIvPopClub'", ImageView.class);
    target.mTvPopDate = Utils.findRequiredViewAsType(source, R.id.tv_pop_date, "field 'mTvPopDate'", TextView.class);
    target.mIvPopDate = Utils.findRequiredViewAsType(source, R.id.iv_pop_date, "field 'mIvPopDate'", ImageView.class);
    target.mLlPop = Utils.findRequiredViewAsType(source, R.id.ll_pop, "field 'mLlPop'", LinearLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_pop_status, "method 'onViewClicked'");
    viewPopStatus = view;
    // The debouncing listener drops rapid repeat taps before onViewClicked opens a menu.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pop_yunshop, "method 'onViewClicked'");
    viewPopYunshop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pop_club, "method 'onViewClicked'");
    viewPopClub = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pop_date, "method 'onViewClicked'");
    viewPopDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MarBoxActivitiesListFragment target = this.target;
    // Clearing target makes a second unbind call throw rather than running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields stops the fragment from holding a destroyed view hierarchy.
    target.mTvPopStatus = null;
    target.mIvPopStatus = null;
    target.mTvPopYunshop = null;
    target.mIvPopYunshop = null;
    target.mTvPopClub = null;
    target.mIvPopClub = null;
    target.mTvPopDate = null;
    target.mIvPopDate = null;
    target.mLlPop = null;
    target.mRv = null;
    target.mSwipe = null;

    // Removing each listener drops its reference to the fragment through target.
    viewPopStatus.setOnClickListener(null);
    viewPopStatus = null;
    viewPopYunshop.setOnClickListener(null);
    viewPopYunshop = null;
    viewPopClub.setOnClickListener(null);
    viewPopClub = null;
    viewPopDate.setOnClickListener(null);
    viewPopDate = null;
  }
}
