/*
 * Connects the views of SaleDistributionFirInnerDetailActivity's layout to that activity's fields,
 * sends clicks on three of those views to its onViewClicked method, and undoes all of this in
 * unbind. The constructor looks up each view by id inside a source view, which is the window's
 * decor view by default. A lookup fails if the id is missing or the view has the wrong type. The
 * three clickable views are also kept in private fields so that unbind can remove their listeners.
 * unbind may run only once, after the constructor, and it sets the activity's bound fields to
 * null.
 */
package com.landanex.aimi.module.sale.activity.distribution;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.landanex.aimi.R;
import com.landanex.aimi.shared.widget.CharAvatarRectView;

public class SaleDistributionFirInnerDetailActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity whose fields get filled. It becomes null once unbind has run, which is
   * how a second unbind is detected.
   */
  private SaleDistributionFirInnerDetailActivity target;

  /**
   * Kept only so that unbind can clear the click listener set on the return view.
   */
  private View returnTvView;

  private View tvTitleView;

  private View rlInfoView;

  @UiThread
  public SaleDistributionFirInnerDetailActivity_ViewBinding(
      SaleDistributionFirInnerDetailActivity target) {
    // With no explicit root, the lookup uses the activity's whole window decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaleDistributionFirInnerDetailActivity_ViewBinding(
      final SaleDistributionFirInnerDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears only in the error raised when the id is absent from source.
    view = Utils.findRequiredView(source, R.id.returnTv, "field 'mReturnTv' and method 'onViewClicked'");
    target.mReturnTv = Utils.castView(view, R.id.returnTv, "field 'mReturnTv'", TextView.class);
    returnTvView = view;
    // The debouncing listener ignores a repeat click until the main thread resets it, so a fast
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTitle, "field 'mTvTitle' and method 'onViewClicked'");
    target.mTvTitle = Utils.castView(view, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    tvTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that need no click handling are found and type-checked in one call, and the binding
    // does not keep them.
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    target.mCircleNameIv = Utils.findRequiredViewAsType(source, R.id.circle_name_iv, "field 'mCircleNameIv'", CharAvatarRectView.class);
    target.mNameAndPhoneTv = Utils.findRequiredViewAsType(source, R.id.name_and_phone_tv, "field 'mNameAndPhoneTv'", TextView.class);
    target.mShareByTv = Utils.findRequiredViewAsType(source, R.id.share_by_tv, "field 'mShareByTv'", TextView.class);
    target.mAddTimeAndDesTv = Utils.findRequiredViewAsType(source, R.id.add_time_and_des_tv, "field 'mAddTimeAndDesTv'", TextView.class);
    target.mMoneyAllTv = Utils.findRequiredViewAsType(source, R.id.money_all_tv, "field 'mMoneyAllTv'", TextView.class);
    target.mShareAllTv = Utils.findRequiredViewAsType(source, R.id.share_all_tv, "field 'mShareAllTv'", TextView.class);
    // rl_info must be a LinearLayout, because castView fails on any other type.
    view = Utils.findRequiredView(source, R.id.rl_info, "field 'mRlInfo' and method 'onViewClicked'");
    target.mRlInfo = Utils.castView(view, R.id.rl_info, "field 'mRlInfo'", LinearLayout.class);
    rlInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSecShareTv = Utils.findRequiredViewAsType(source, R.id.sec_share_tv, "field 'mSecShareTv'", TextView.class);
    target.mSellerOpenAppBar = Utils.findRequiredViewAsType(source, R.id.seller_open_app_bar, "field 'mSellerOpenAppBar'", AppBarLayout.class);
    target.mPubRv = Utils.findRequiredViewAsType(source, R.id.pub_rv, "field 'mPubRv'", RecyclerView.class);
    target.mPubSwipe = Utils.findRequiredViewAsType(source, R.id.pub_swipe, "field 'mPubSwipe'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleDistributionFirInnerDetailActivity target = this.target;
    // The target is copied to a local first so the field can be cleared before the views are
    // released. A null field means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReturnTv = null;
    target.mTvTitle = null;
    target.mIvHead = null;
    target.mCircleNameIv = null;
    target.mNameAndPhoneTv = null;
    target.mShareByTv = null;
    target.mAddTimeAndDesTv = null;
    target.mMoneyAllTv = null;
    target.mShareAllTv = null;
    target.mRlInfo = null;
    target.mSecShareTv = null;
    target.mSellerOpenAppBar = null;
    target.mPubRv = null;
    target.mPubSwipe = null;

    // Each anonymous listener refers to the activity, so leaving a listener set would keep the
    // activity reachable from its view.
    returnTvView.setOnClickListener(null);
    returnTvView = null;
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    rlInfoView.setOnClickListener(null);
    rlInfoView = null;
  }
}
