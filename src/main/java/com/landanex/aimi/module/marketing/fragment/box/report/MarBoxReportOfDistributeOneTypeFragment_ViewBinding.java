/*
 * Connects MarBoxReportOfDistributeOneTypeFragment to its inflated layout. The constructor looks
 * up each required view by id, stores it in the matching fragment field, and routes clicks on the
 * group and time containers to onViewClick. unbind undoes all of this and may run only once, so
 * the fragment's view fields hold views only between construction and unbind.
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

public class MarBoxReportOfDistributeOneTypeFragment_ViewBinding implements Unbinder {
  /**
   * Kept until unbind, which sets it to null and uses that null to detect a second call.
   */
  private MarBoxReportOfDistributeOneTypeFragment target;

  /**
   * Holds the group container so unbind can remove its click listener.
   */
  private View view7f090ed6;

  /**
   * Holds the time container for the same reason.
   */
  private View view7f09098a;

  public MarBoxReportOfDistributeOneTypeFragment_ViewBinding(
      final MarBoxReportOfDistributeOneTypeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, if the id is absent from the layout or the
    // view has a different type, so the layout and these fields must stay in step.
    target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", FitTextView.class);
    target.mTitleRightIv = Utils.findRequiredViewAsType(source, R.id.title_right_iv, "field 'mTitleRightIv'", ImageView.class);
    target.mStoreNameTv = Utils.findRequiredViewAsType(source, R.id.store_name_tv, "field 'mStoreNameTv'", TextView.class);
    target.mStoreArrowIv = Utils.findRequiredViewAsType(source, R.id.store_arrow_iv, "field 'mStoreArrowIv'", ImageView.class);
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
    // Both containers call the same onViewClick, which switches on the view id; the debouncing
    // listener drops a repeat click that arrives before the previous one has been handled.
    view = Utils.findRequiredView(source, R.id.store_name_ll, "method 'onViewClick'");
    view7f090ed6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_ll, "method 'onViewClick'");
    view7f09098a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MarBoxReportOfDistributeOneTypeFragment target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field stops the fragment from holding views from a layout that is being torn
    // down.
    target.mTitleReturnIv = null;
    target.mTitleContentTv = null;
    target.mTitleRightIv = null;
    target.mStoreNameTv = null;
    target.mStoreArrowIv = null;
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

    // Removing the listeners drops their references to the fragment before the container fields
    // are cleared.
    view7f090ed6.setOnClickListener(null);
    view7f090ed6 = null;
    view7f09098a.setOnClickListener(null);
    view7f09098a = null;
  }
}
