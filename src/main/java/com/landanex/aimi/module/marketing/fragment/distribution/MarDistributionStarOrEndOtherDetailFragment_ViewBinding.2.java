package com.landanex.aimi.module.marketing.fragment.distribution;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

/**
 * Binds the fragment's views to its fields and routes rl_info clicks to onViewClicked. Each
 * binding may be unbound only once.
 */
public class MarDistributionStarOrEndOtherDetailFragment_ViewBinding implements Unbinder {
  private MarDistributionStarOrEndOtherDetailFragment target;

  private View rlInfoView;

  @UiThread
  public MarDistributionStarOrEndOtherDetailFragment_ViewBinding(final MarDistributionStarOrEndOtherDetailFragment target,
      View source) {
    this.target = target;

    View view;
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
    // Kept in this class because the fragment has no field for rl_info, and unbind needs it to
    // detach the listener.
    rlInfoView = view;
    // The debouncing listener ignores repeated taps that arrive together, so a quick double tap
    // calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MarDistributionStarOrEndOtherDetailFragment target = this.target;
    // A second unbind throws instead of quietly doing nothing.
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

    // Removing the listener drops the anonymous class's hold on the fragment, so the view can no
    // longer keep the fragment alive.
    rlInfoView.setOnClickListener(null);
    rlInfoView = null;
  }
}
