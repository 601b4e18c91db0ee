/*
 * Wires the ten view fields of MarBoxEventRecordFragment and its header click handler to the
 * inflated layout, and undoes both. The constructor resolves each id in source with a typed
 * lookup. It also attaches a click listener to ll_top that calls onViewClicked. unbind nulls the
 * fields and removes that listener; llTopView is kept so that unbind can reach the view again.
 */
package com.landanex.aimi.module.marketing.fragment.box.group.events;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MarBoxEventRecordFragment_ViewBinding implements Unbinder {
  private MarBoxEventRecordFragment target;

  /**
   * Holds the ll_top view only so that unbind can detach its click listener.
   */
  private View llTopView;

  public MarBoxEventRecordFragment_ViewBinding(final MarBoxEventRecordFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or has the wrong view type, and the quoted field
    // name appears in the error.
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
    // ll_top has no field in the fragment, so it is looked up without a type and only gets a
    // listener. The message names the method it serves.
    view = Utils.findRequiredView(source, R.id.ll_top, "method 'onViewClicked'");
    llTopView = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a double tap opens one screen
    // rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MarBoxEventRecordFragment target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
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

    // Removing the listener drops the reference the view holds, through the anonymous listener, to
    // the fragment.
    llTopView.setOnClickListener(null);
    llTopView = null;
  }
}
