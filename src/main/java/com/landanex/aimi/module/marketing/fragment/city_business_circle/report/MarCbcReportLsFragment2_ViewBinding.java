/*
 * Connects the fragment's annotated view fields and its click handler to an inflated layout using
 * ButterKnife helpers. The constructor looks up each required view by id and casts it to the
 * field's type. Clicks on the three filter headers are sent through debouncing listeners to
 * onViewClicked. unbind reverses this by nulling the fields and detaching the listeners, and it
 * may succeed only once.
 */
package com.landanex.aimi.module.marketing.fragment.city_business_circle.report;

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

public class MarCbcReportLsFragment2_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how it detects a second call.
   */
  private MarCbcReportLsFragment2 target;

  /**
   * Header views are kept so unbind can detach their click listeners.
   */
  private View llPopClubView;
  private View llPopDateView;
  private View llPopPayView;

  public MarCbcReportLsFragment2_ViewBinding(final MarCbcReportLsFragment2 target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.mTvPopClub = Utils.findRequiredViewAsType(source, R.id.tv_pop_club, "field 'mTvPopClub'", TextView.class);
    target.mIvPopClub = Utils.findRequiredViewAsType(source, R.id.iv_pop_club, "field 'mIvPopClub'", ImageView.class);
    target.mTvPopDate = Utils.findRequiredViewAsType(source, R.id.tv_pop_date, "field 'mTvPopDate'", TextView.class);
    target.mIvPopDate = Utils.findRequiredViewAsType(source, R.id.iv_pop_date, "field 'mIvPopDate'", ImageView.class);
    target.mLlPop = Utils.findRequiredViewAsType(source, R.id.ll_pop, "field 'mLlPop'", LinearLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
    target.mTvPopPay = Utils.findRequiredViewAsType(source, R.id.tv_pop_pay, "field 'mTvPopPay'", TextView.class);
    target.mIvPopPay = Utils.findRequiredViewAsType(source, R.id.iv_pop_pay, "field 'mIvPopPay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_pop_club, "method 'onViewClicked'");
    llPopClubView = view;
    // The debouncing listener filters rapid repeat clicks before onViewClicked sees them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pop_date, "method 'onViewClicked'");
    llPopDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pop_pay, "method 'onViewClicked'");
    llPopPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MarCbcReportLsFragment2 target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views of a discarded layout.
    target.mTvPopClub = null;
    target.mIvPopClub = null;
    target.mTvPopDate = null;
    target.mIvPopDate = null;
    target.mLlPop = null;
    target.mRv = null;
    target.mSwipe = null;
    target.mTvPopPay = null;
    target.mIvPopPay = null;

    // Removing listeners drops the views' references back to the fragment.
    llPopClubView.setOnClickListener(null);
    llPopClubView = null;
    llPopDateView.setOnClickListener(null);
    llPopDateView = null;
    llPopPayView.setOnClickListener(null);
    llPopPayView = null;
  }
}
