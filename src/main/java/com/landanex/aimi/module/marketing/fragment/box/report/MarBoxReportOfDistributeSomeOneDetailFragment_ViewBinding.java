/*
 * Connects the fragment's view fields and its date-row click handler to an inflated view tree, and
 * clears them again. The constructor looks up each id behind a @BindView field; a missing view or
 * one of the wrong type throws, with the quoted field name in the message. It also routes taps on
 * pay_ll to onViewClick. unbind nulls every field and removes the listener, so the fragment and
 * the view tree stop referencing each other.
 */
package com.landanex.aimi.module.marketing.fragment.box.report;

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
import com.landanex.aimi.shared.widget.FitTextView;

/**
 * Keeps the target and the clickable view so that unbind can undo both the field assignments and
 * the listener.
 */
public class MarBoxReportOfDistributeSomeOneDetailFragment_ViewBinding implements Unbinder {
  private MarBoxReportOfDistributeSomeOneDetailFragment target;

  /**
   * Stored only so that unbind can detach its listener.
   */
  private View viewPayLl;

  public MarBoxReportOfDistributeSomeOneDetailFragment_ViewBinding(
      final MarBoxReportOfDistributeSomeOneDetailFragment target, View source) {
    this.target = target;

    View view;
    target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", FitTextView.class);
    target.mTitleRightIv = Utils.findRequiredViewAsType(source, R.id.title_right_iv, "field 'mTitleRightIv'", ImageView.class);
    target.mPayTv = Utils.findRequiredViewAsType(source, R.id.pay_tv, "field 'mPayTv'", TextView.class);
    target.mPayIv = Utils.findRequiredViewAsType(source, R.id.pay_iv, "field 'mPayIv'", ImageView.class);
    target.mFilterLl = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'mFilterLl'", LinearLayout.class);
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mSellCountsTv = Utils.findRequiredViewAsType(source, R.id.sell_counts_tv, "field 'mSellCountsTv'", TextView.class);
    target.mSellMoneyTv = Utils.findRequiredViewAsType(source, R.id.sell_money_tv, "field 'mSellMoneyTv'", TextView.class);
    target.mReplaceTv = Utils.findRequiredViewAsType(source, R.id.replace_tv, "field 'mReplaceTv'", TextView.class);
    target.mBuyCountsTv = Utils.findRequiredViewAsType(source, R.id.buy_counts_tv, "field 'mBuyCountsTv'", TextView.class);
    target.mBuyMoneyTv = Utils.findRequiredViewAsType(source, R.id.buy_money_tv, "field 'mBuyMoneyTv'", TextView.class);
    target.mSubNumTv = Utils.findRequiredViewAsType(source, R.id.sub_num_tv, "field 'mSubNumTv'", TextView.class);
    target.mReportRevenueRv = Utils.findRequiredViewAsType(source, R.id.report_revenue_rv, "field 'mReportRevenueRv'", RecyclerView.class);
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
    // pay_ll has no field in the fragment; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.pay_ll, "method 'onViewClick'");
    viewPayLl = view;
    // The debouncing listener drops rapid repeat taps, so one quick double tap opens the date
    // dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied into a local first, so the fields can still be cleared after this.target is set to
    // null.
    MarBoxReportOfDistributeSomeOneDetailFragment target = this.target;
    // A second unbind on the same binding throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleReturnIv = null;
    target.mTitleContentTv = null;
    target.mTitleRightIv = null;
    target.mPayTv = null;
    target.mPayIv = null;
    target.mFilterLl = null;
    target.mIvHead = null;
    target.mTvTitle = null;
    target.mSellCountsTv = null;
    target.mSellMoneyTv = null;
    target.mReplaceTv = null;
    target.mBuyCountsTv = null;
    target.mBuyMoneyTv = null;
    target.mSubNumTv = null;
    target.mReportRevenueRv = null;
    target.mSwipe = null;

    // Detaches the listener, so the view no longer holds a path back to the fragment.
    viewPayLl.setOnClickListener(null);
    viewPayLl = null;
  }
}
