/*
 * Wires a selection fragment's layout into its fields and click handling. The constructor looks up
 * twenty-two views by id under the given root and assigns each to a field of the target. It
 * attaches a debounced click listener to six of them, all forwarding to the target's single
 * onViewClicked method with the clicked view. Those six views are also kept here so unbind can
 * detach their listeners. The constructor needs the inflated root, and unbind may run only once,
 * after which all of the target's view fields are null.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.landanex.aimi.module.common.widget.ClearEditText;
import com.landanex.aimi.shared.widget.AutoLinefeedLayout;

public class MarSecKillAddGroupSelectMemberFragment_ViewBinding implements Unbinder {
  /**
   * The fragment receiving the views; unbind sets this to null, which also marks the binding as
   * released.
   */
  private MarSecKillAddGroupSelectMemberFragment target;

  /**
   * Views held only so unbind can remove the click listeners set on them; each anonymous listener
   * captures the target, so a listener left attached keeps a reference to the fragment from the
   * view.
   */
  private View searchCustomerListenedView;

  private View cancelListenedView;

  private View classifyLlListenedView;

  private View sortLlListenedView;

  private View ucpLlListenedView;

  private View tvCommitListenedView;

  public MarSecKillAddGroupSelectMemberFragment_ViewBinding(
      final MarSecKillAddGroupSelectMemberFragment target, View source) {
    this.target = target;

    View view;
    target.mIvNavigation = Utils.findRequiredViewAsType(source, R.id.iv_navigation, "field 'mIvNavigation'", ImageView.class);
    target.mTopTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    // findRequiredView throws IllegalStateException with this description if the id is absent
    // under the root, so a layout missing any of these ids fails at bind time rather than with a
    // later NullPointerException.
    view = Utils.findRequiredView(source, R.id.iv_search_customer, "field 'ivSearchCustomer' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws with the field description if
    // the layout uses another widget type, so changing the widget in the layout means changing the
    // field type too.
    target.ivSearchCustomer = Utils.castView(view, R.id.iv_search_customer, "field 'ivSearchCustomer'", ImageView.class);
    searchCustomerListenedView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks; doClick passes the actual
    // clicked view, which is how the shared onViewClicked handler can tell the six clickable views
    // apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", RelativeLayout.class);
    target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'mSearchEt'", ClearEditText.class);
    // Each clickable view repeats the same steps: find, cast, remember for unbind, then attach a
    // listener to the shared handler; adding a click target means adding a matching stored field
    // and its release in unbind.
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'mCancelBtn' and method 'onViewClicked'");
    target.mCancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'mCancelBtn'", TextView.class);
    cancelListenedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTopSearchLl = Utils.findRequiredViewAsType(source, R.id.top_search_ll, "field 'mTopSearchLl'", LinearLayout.class);
    target.mClassifyTv = Utils.findRequiredViewAsType(source, R.id.classify_tv, "field 'mClassifyTv'", TextView.class);
    target.mClassifyIv = Utils.findRequiredViewAsType(source, R.id.classify_iv, "field 'mClassifyIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.classify_ll, "field 'mClassifyLl' and method 'onViewClicked'");
    target.mClassifyLl = Utils.castView(view, R.id.classify_ll, "field 'mClassifyLl'", LinearLayout.class);
    classifyLlListenedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSortTv = Utils.findRequiredViewAsType(source, R.id.sort_tv, "field 'mSortTv'", TextView.class);
    target.mSortIv = Utils.findRequiredViewAsType(source, R.id.sort_iv, "field 'mSortIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.sort_ll, "field 'mSortLl' and method 'onViewClicked'");
    target.mSortLl = Utils.castView(view, R.id.sort_ll, "field 'mSortLl'", LinearLayout.class);
    sortLlListenedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mUcpTv = Utils.findRequiredViewAsType(source, R.id.ucp_tv, "field 'mUcpTv'", TextView.class);
    target.mUcpIv = Utils.findRequiredViewAsType(source, R.id.ucp_iv, "field 'mUcpIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ucp_ll, "field 'mUcpLl' and method 'onViewClicked'");
    target.mUcpLl = Utils.castView(view, R.id.ucp_ll, "field 'mUcpLl'", LinearLayout.class);
    ucpLlListenedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFilterAll = Utils.findRequiredViewAsType(source, R.id.filter_all, "field 'mFilterAll'", LinearLayout.class);
    target.mCustomerRv = Utils.findRequiredViewAsType(source, R.id.customer_rv, "field 'mCustomerRv'", RecyclerView.class);
    target.mCustomerSwipe = Utils.findRequiredViewAsType(source, R.id.customer_swipe, "field 'mCustomerSwipe'", SwipeRefreshLayout.class);
    target.mAutoLineLayout = Utils.findRequiredViewAsType(source, R.id.auto_line_layout, "field 'mAutoLineLayout'", AutoLinefeedLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'mTvCommit' and method 'onViewClicked'");
    target.mTvCommit = Utils.castView(view, R.id.tv_commit, "field 'mTvCommit'", TextView.class);
    tvCommitListenedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBottomLl = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'mBottomLl'", LinearLayout.class);
  }

  /**
   * Releases in two stages: first the target's view fields, then the click listeners and the
   * stored views.
   */
  @Override
  public void unbind() {
    MarSecKillAddGroupSelectMemberFragment target = this.target;
    // A second call sees the already-nulled target and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so the binding counts as released even if a later step
    // throws.
    this.target = null;

    target.mIvNavigation = null;
    target.mTopTitleTv = null;
    target.ivSearchCustomer = null;
    target.mRlTop = null;
    target.mSearchEt = null;
    target.mCancelBtn = null;
    target.mTopSearchLl = null;
    target.mClassifyTv = null;
    target.mClassifyIv = null;
    target.mClassifyLl = null;
    target.mSortTv = null;
    target.mSortIv = null;
    target.mSortLl = null;
    target.mUcpTv = null;
    target.mUcpIv = null;
    target.mUcpLl = null;
    target.mFilterAll = null;
    target.mCustomerRv = null;
    target.mCustomerSwipe = null;
    target.mAutoLineLayout = null;
    target.mTvCommit = null;
    target.mBottomLl = null;

    // Setting the listener to null drops the anonymous listener and with it the captured fragment
    // reference.
    searchCustomerListenedView.setOnClickListener(null);
    searchCustomerListenedView = null;
    cancelListenedView.setOnClickListener(null);
    cancelListenedView = null;
    classifyLlListenedView.setOnClickListener(null);
    classifyLlListenedView = null;
    sortLlListenedView.setOnClickListener(null);
    sortLlListenedView = null;
    ucpLlListenedView.setOnClickListener(null);
    ucpLlListenedView = null;
    tvCommitListenedView.setOnClickListener(null);
    tvCommitListenedView = null;
  }
}
