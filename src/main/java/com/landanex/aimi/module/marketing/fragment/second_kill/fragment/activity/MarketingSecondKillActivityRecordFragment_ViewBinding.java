/*
 * Binds the record fragment's views from its inflated layout into the fragment's fields, and sends
 * debounced taps on the ll_top view to the fragment's no-argument onViewClicked(). The constructor
 * does every lookup at once and throws if a required id is missing or has the wrong type. unbind()
 * must then run exactly once, to null those fields and remove the click listener so the views no
 * longer reach the fragment.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.fragment.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MarketingSecondKillActivityRecordFragment_ViewBinding implements Unbinder {
  private MarketingSecondKillActivityRecordFragment target;

  /**
   * Kept only so unbind() can remove the click listener that the constructor set on this view.
   */
  private View llTopView;

  public MarketingSecondKillActivityRecordFragment_ViewBinding(
      final MarketingSecondKillActivityRecordFragment target, View source) {
    this.target = target;

    View view;
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvShopClub = Utils.findRequiredViewAsType(source, R.id.tv_shop_club, "field 'tvShopClub'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTotal1 = Utils.findRequiredViewAsType(source, R.id.tv_total1, "field 'tvTotal1'", TextView.class);
    target.tvTotal2 = Utils.findRequiredViewAsType(source, R.id.tv_total2, "field 'tvTotal2'", TextView.class);
    target.tvTotal3 = Utils.findRequiredViewAsType(source, R.id.tv_total3, "field 'tvTotal3'", TextView.class);
    target.pubRv = Utils.findRequiredViewAsType(source, R.id.pub_rv, "field 'pubRv'", RecyclerView.class);
    target.pubSwipe = Utils.findRequiredViewAsType(source, R.id.pub_swipe, "field 'pubSwipe'", SwipeRefreshLayout.class);
    // ll_top has no field on the fragment; only its click is bound. The debouncing listener drops
    // rapid repeat taps.
    view = Utils.findRequiredView(source, R.id.ll_top, "method 'onViewClicked'");
    llTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MarketingSecondKillActivityRecordFragment target = this.target;
    // target is cleared right after this check, so a second unbind() call throws here instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.tvTitle = null;
    target.tvStatus = null;
    target.tvShopClub = null;
    target.tvTime = null;
    target.tvTotal1 = null;
    target.tvTotal2 = null;
    target.tvTotal3 = null;
    target.pubRv = null;
    target.pubSwipe = null;

    // Removing the anonymous listener breaks the link from the view back to the fragment it
    // captured.
    llTopView.setOnClickListener(null);
    llTopView = null;
  }
}
