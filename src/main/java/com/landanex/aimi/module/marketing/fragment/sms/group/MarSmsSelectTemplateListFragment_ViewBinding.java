/*
 * Wires MarSmsSelectTemplateListFragment to its layout: the constructor looks up every view by id,
 * stores each one in the matching fragment field, and sends clicks on five of them (search, add,
 * status, handle and status-ck) to the fragment's single onViewClick method. unbind reverses this
 * by clearing the fields and detaching the listeners. It must be built with a root view that
 * contains every listed id, and it can be unbound only once.
 */
package com.landanex.aimi.module.marketing.fragment.sms.group;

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

import com.google.android.material.appbar.AppBarLayout;
import com.landanex.aimi.R;

public class MarSmsSelectTemplateListFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; this null is how a second unbind call is detected and rejected.
   */
  private MarSmsSelectTemplateListFragment target;

  /**
   * This field and the four like it below keep the clickable views themselves, so unbind can still
   * remove their listeners after the fragment's fields have been cleared.
   */
  private View tvSearchView;

  private View tvAddView;

  private View statusLlView;

  private View handleLlView;

  private View statusCkLlView;

  /**
   * Every lookup here is a required one, so a missing id or a view of the wrong class throws at
   * once, and the quoted field description is shown in the error message.
   */
  public MarSmsSelectTemplateListFragment_ViewBinding(final MarSmsSelectTemplateListFragment target,
      View source) {
    this.target = target;

    View view;
    target.mIvNavigation = Utils.findRequiredViewAsType(source, R.id.iv_navigation, "field 'mIvNavigation'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // Clickable views are found untyped first and cast afterwards, so the same View reference can
    // be stored for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'onViewClick'");
    target.mTvSearch = Utils.castView(view, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    tvSearchView = view;
    // The debouncing listener ignores a second click that arrives before the first one has been
    // handled, so a quick double tap calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onViewClick can tell the five clickable views apart by
        // id, since they all share the one handler.
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'mTvAdd' and method 'onViewClick'");
    target.mTvAdd = Utils.castView(view, R.id.tv_add, "field 'mTvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", RelativeLayout.class);
    target.mStatusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'mStatusTv'", TextView.class);
    target.mStatusIv = Utils.findRequiredViewAsType(source, R.id.status_iv, "field 'mStatusIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.status_ll, "field 'mStatusLl' and method 'onViewClick'");
    target.mStatusLl = Utils.castView(view, R.id.status_ll, "field 'mStatusLl'", LinearLayout.class);
    statusLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mHandleTv = Utils.findRequiredViewAsType(source, R.id.handle_tv, "field 'mHandleTv'", TextView.class);
    target.mHandleIv = Utils.findRequiredViewAsType(source, R.id.handle_iv, "field 'mHandleIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.handle_ll, "field 'mHandleLl' and method 'onViewClick'");
    target.mHandleLl = Utils.castView(view, R.id.handle_ll, "field 'mHandleLl'", LinearLayout.class);
    handleLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mLlFilter = Utils.findRequiredViewAsType(source, R.id.ll_filter, "field 'mLlFilter'", LinearLayout.class);
    target.mAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SwipeRefreshLayout.class);
    target.mImg = Utils.findRequiredViewAsType(source, R.id.img, "field 'mImg'", ImageView.class);
    target.mTxt = Utils.findRequiredViewAsType(source, R.id.txt, "field 'mTxt'", TextView.class);
    target.mTvCreate = Utils.findRequiredViewAsType(source, R.id.tv_create, "field 'mTvCreate'", TextView.class);
    target.mLlNotData = Utils.findRequiredViewAsType(source, R.id.ll_not_data, "field 'mLlNotData'", LinearLayout.class);
    target.mStatusCkTv = Utils.findRequiredViewAsType(source, R.id.status_ck_tv, "field 'mStatusCkTv'", TextView.class);
    target.mStatusCkIv = Utils.findRequiredViewAsType(source, R.id.status_ck_iv, "field 'mStatusCkIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.status_ck_ll, "field 'mStatusCkLl' and method 'onViewClick'");
    target.mStatusCkLl = Utils.castView(view, R.id.status_ck_ll, "field 'mStatusCkLl'", LinearLayout.class);
    statusCkLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MarSmsSelectTemplateListFragment target = this.target;
    // A second unbind finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the fragment drop its references to a view hierarchy it no longer
    // shows.
    target.mIvNavigation = null;
    target.mTvTitle = null;
    target.mTvSearch = null;
    target.mTvAdd = null;
    target.mRlTop = null;
    target.mStatusTv = null;
    target.mStatusIv = null;
    target.mStatusLl = null;
    target.mHandleTv = null;
    target.mHandleIv = null;
    target.mHandleLl = null;
    target.mLlFilter = null;
    target.mAppBar = null;
    target.mRv = null;
    target.mSrl = null;
    target.mImg = null;
    target.mTxt = null;
    target.mTvCreate = null;
    target.mLlNotData = null;
    target.mStatusCkTv = null;
    target.mStatusCkIv = null;
    target.mStatusCkLl = null;

    // The anonymous listeners hold the fragment through target, so each is detached from its saved
    // view to break the link from the views back to the fragment.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    statusLlView.setOnClickListener(null);
    statusLlView = null;
    handleLlView.setOnClickListener(null);
    handleLlView = null;
    statusCkLlView.setOnClickListener(null);
    statusCkLlView = null;
  }
}
