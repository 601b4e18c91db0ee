/*
 * Finds each of the customer activity's bound views by id and assigns it to its field. Six views
 * also get a debounced click listener that forwards to onViewClicked. Those six views are kept in
 * fields of their own so that unbind() can remove their listeners. unbind() nulls every bound
 * field and listener, and it throws if it is called a second time.
 */
package com.landanex.aimi.module.sale.activity.asw.mdo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

public class SaleMdoSelectCustomerActivity_ViewBinding implements Unbinder {
  /**
   * This reference is held until unbind(); null marks the bindings as cleared.
   */
  private SaleMdoSelectCustomerActivity target;

  /**
   * Kept separately from the target's fields because unbind() nulls those fields before it
   * detaches the listeners.
   */
  private View ivNavigationClickView;
  private View topTitleTvClickView;
  private View ivSearchCustomerClickView;
  private View classifyLlClickView;
  private View sortLlClickView;
  private View ucpLlClickView;

  @UiThread
  public SaleMdoSelectCustomerActivity_ViewBinding(SaleMdoSelectCustomerActivity target) {
    // With no source view given, every lookup searches the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaleMdoSelectCustomerActivity_ViewBinding(final SaleMdoSelectCustomerActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout; the message names both the field and the click
    // method that needed it.
    view = Utils.findRequiredView(source, R.id.iv_navigation, "field 'mIvNavigation' and method 'onViewClicked'");
    target.mIvNavigation = Utils.castView(view, R.id.iv_navigation, "field 'mIvNavigation'", ImageView.class);
    ivNavigationClickView = view;
    // Repeat clicks that arrive before the previous one has been handled are dropped. Every
    // listener calls the same onViewClicked, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_title_tv, "field 'mTopTitleTv' and method 'onViewClicked'");
    target.mTopTitleTv = Utils.castView(view, R.id.top_title_tv, "field 'mTopTitleTv'", TextView.class);
    topTitleTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_customer, "field 'mIvSearchCustomer' and method 'onViewClicked'");
    target.mIvSearchCustomer = Utils.castView(view, R.id.iv_search_customer, "field 'mIvSearchCustomer'", ImageView.class);
    ivSearchCustomerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are looked up and cast to their type in one call.
    target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", RelativeLayout.class);
    target.mClassifyTv = Utils.findRequiredViewAsType(source, R.id.classify_tv, "field 'mClassifyTv'", TextView.class);
    target.mClassifyIv = Utils.findRequiredViewAsType(source, R.id.classify_iv, "field 'mClassifyIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.classify_ll, "field 'mClassifyLl' and method 'onViewClicked'");
    target.mClassifyLl = Utils.castView(view, R.id.classify_ll, "field 'mClassifyLl'", LinearLayout.class);
    classifyLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSortTv = Utils.findRequiredViewAsType(source, R.id.sort_tv, "field 'mSortTv'", TextView.class);
    target.mSortIv = Utils.findRequiredViewAsType(source, R.id.sort_iv, "field 'mSortIv'", ImageView.class);
    // sort_ll gets a listener as well; onViewClicked decides what a click on it does.
    view = Utils.findRequiredView(source, R.id.sort_ll, "field 'mSortLl' and method 'onViewClicked'");
    target.mSortLl = Utils.castView(view, R.id.sort_ll, "field 'mSortLl'", LinearLayout.class);
    sortLlClickView = view;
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
    ucpLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFilterAll = Utils.findRequiredViewAsType(source, R.id.filter_all, "field 'mFilterAll'", LinearLayout.class);
    target.mAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
    target.mCustomerRv = Utils.findRequiredViewAsType(source, R.id.customer_rv, "field 'mCustomerRv'", RecyclerView.class);
    target.mCustomerSwipe = Utils.findRequiredViewAsType(source, R.id.customer_swipe, "field 'mCustomerSwipe'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleMdoSelectCustomerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind() fail at the check above.
    this.target = null;

    target.mIvNavigation = null;
    target.mTopTitleTv = null;
    target.mIvSearchCustomer = null;
    target.mRlTop = null;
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
    target.mAppBar = null;
    target.mCustomerRv = null;
    target.mCustomerSwipe = null;

    // The anonymous listeners capture the activity, so they are removed here to stop these views
    // from keeping it reachable.
    ivNavigationClickView.setOnClickListener(null);
    ivNavigationClickView = null;
    topTitleTvClickView.setOnClickListener(null);
    topTitleTvClickView = null;
    ivSearchCustomerClickView.setOnClickListener(null);
    ivSearchCustomerClickView = null;
    classifyLlClickView.setOnClickListener(null);
    classifyLlClickView = null;
    sortLlClickView.setOnClickListener(null);
    sortLlClickView = null;
    ucpLlClickView.setOnClickListener(null);
    ucpLlClickView = null;
  }
}
