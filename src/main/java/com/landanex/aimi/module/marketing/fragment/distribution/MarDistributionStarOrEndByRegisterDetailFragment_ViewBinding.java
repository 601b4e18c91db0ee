/*
 * Connects the register detail fragment to its layout through ButterKnife. The constructor looks
 * up each required view in source by id, assigns it to the matching fragment field, and attaches a
 * click listener on rl_info that forwards to onViewClicked. unbind reverses this exactly once: it
 * nulls the fields and detaches the listener. A second unbind throws.
 */
package com.landanex.aimi.module.marketing.fragment.distribution;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MarDistributionStarOrEndByRegisterDetailFragment_ViewBinding implements Unbinder {
  private MarDistributionStarOrEndByRegisterDetailFragment target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  private View viewRlInfo;

  public MarDistributionStarOrEndByRegisterDetailFragment_ViewBinding(
      final MarDistributionStarOrEndByRegisterDetailFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // string names the field in that error.
    target.mReturnTv = Utils.findRequiredViewAsType(source, R.id.returnTv, "field 'mReturnTv'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mRuleTitleTv = Utils.findRequiredViewAsType(source, R.id.rule_title_tv, "field 'mRuleTitleTv'", TextView.class);
    target.mRuleStatusTv = Utils.findRequiredViewAsType(source, R.id.rule_status_tv, "field 'mRuleStatusTv'", TextView.class);
    target.mCloudGradeTv = Utils.findRequiredViewAsType(source, R.id.cloud_grade_tv, "field 'mCloudGradeTv'", TextView.class);
    target.mRuleDesTv = Utils.findRequiredViewAsType(source, R.id.rule_des_tv, "field 'mRuleDesTv'", TextView.class);
    target.mRuleTimeTv = Utils.findRequiredViewAsType(source, R.id.rule_time_tv, "field 'mRuleTimeTv'", TextView.class);
    target.mRuleTotalAboutTv = Utils.findRequiredViewAsType(source, R.id.rule_total_about_tv, "field 'mRuleTotalAboutTv'", TextView.class);
    target.mPubRv = Utils.findRequiredViewAsType(source, R.id.pub_rv, "field 'mPubRv'", RecyclerView.class);
    target.mPubSwipe = Utils.findRequiredViewAsType(source, R.id.pub_swipe, "field 'mPubSwipe'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_info, "method 'onViewClicked'");
    viewRlInfo = view;
    // The debouncing listener drops rapid repeat clicks, so one quick double tap opens the detail
    // page once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MarDistributionStarOrEndByRegisterDetailFragment target = this.target;
    // A null target means unbind already ran, and calling it again is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReturnTv = null;
    target.mTvTitle = null;
    target.mRuleTitleTv = null;
    target.mRuleStatusTv = null;
    target.mCloudGradeTv = null;
    target.mRuleDesTv = null;
    target.mRuleTimeTv = null;
    target.mRuleTotalAboutTv = null;
    target.mPubRv = null;
    target.mPubSwipe = null;

    // Removing the listener stops the view from reaching the fragment through it.
    viewRlInfo.setOnClickListener(null);
    viewRlInfo = null;
  }
}
