/*
 * Connects MarketingMemberLevelRecordFragment's view fields and its header click to a layout, and
 * later releases them. The constructor looks up each id in the source view and assigns the result
 * to the fragment's field, then attaches a click listener to the head view that calls
 * onViewClicked. unbind nulls the same fields and detaches that listener, after which the fragment
 * must not use its views.
 */
package com.landanex.aimi.module.marketing.fragment.memberlevel;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MarketingMemberLevelRecordFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null so that a second unbind can be detected.
   */
  private MarketingMemberLevelRecordFragment target;

  /**
   * Kept so unbind can remove the click listener set in the constructor.
   */
  private View headView;

  public MarketingMemberLevelRecordFragment_ViewBinding(final MarketingMemberLevelRecordFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so a layout without
    // one of these views fails when binding.
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.tvShop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tvShop'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvLevelName = Utils.findRequiredViewAsType(source, R.id.tv_level_name, "field 'tvLevelName'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.tvAddUp = Utils.findRequiredViewAsType(source, R.id.tv_add_up, "field 'tvAddUp'", TextView.class);
    target.tvMemberCount = Utils.findRequiredViewAsType(source, R.id.tv_member_count, "field 'tvMemberCount'", TextView.class);
    target.tvOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'tvOrderCount'", TextView.class);
    target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.head, "method 'onViewClicked'");
    headView = view;
    // The debouncing listener drops repeat clicks until the main thread has moved on, so a fast
    // double tap on the header calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MarketingMemberLevelRecordFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReturn = null;
    target.rv = null;
    target.swipe = null;
    target.tvShop = null;
    target.tvStatus = null;
    target.tvLevel = null;
    target.tvLevelName = null;
    target.tvDiscount = null;
    target.tvAddUp = null;
    target.tvMemberCount = null;
    target.tvOrderCount = null;
    target.tvOrderMoney = null;

    // Detaching the listener stops the released view from calling back into the fragment.
    headView.setOnClickListener(null);
    headView = null;
  }
}
