/*
 * Connects the task-list fragment to its layout by looking up each annotated field by id in the
 * given root view and casting it to its declared type. The five clickable views get listeners that
 * forward to onViewClick. unbind reverses this by clearing the fields and listeners, and can run
 * only once.
 */
package com.landanex.aimi.module.marketing.fragment.sms.task;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.landanex.aimi.R;

public class MarketingSmsTaskListFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private MarketingSmsTaskListFragment target;

  /**
   * Clickable views are kept so unbind can remove the listeners set on them.
   */
  private View viewTvReturn;

  private View viewLlDate;

  private View viewSendLl;

  private View viewStaffNameLl;

  private View viewTvSearch;

  public MarketingSmsTaskListFragment_ViewBinding(final MarketingSmsTaskListFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is missing from the layout, and
    // castView fails if the view has a different type.
    view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onViewClick'");
    target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
    viewTvReturn = view;
    // Butter Knife's debouncing listener ignores a click that follows another too closely, then
    // passes the view to onViewClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.ivDate = Utils.findRequiredViewAsType(source, R.id.iv_date, "field 'ivDate'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_date, "field 'llDate' and method 'onViewClick'");
    target.llDate = Utils.castView(view, R.id.ll_date, "field 'llDate'", LinearLayout.class);
    viewLlDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mSendTv = Utils.findRequiredViewAsType(source, R.id.send_tv, "field 'mSendTv'", TextView.class);
    target.mSendIv = Utils.findRequiredViewAsType(source, R.id.send_iv, "field 'mSendIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.send_ll, "field 'mSendLl' and method 'onViewClick'");
    target.mSendLl = Utils.castView(view, R.id.send_ll, "field 'mSendLl'", LinearLayout.class);
    viewSendLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mStaffNameTv = Utils.findRequiredViewAsType(source, R.id.staff_name_tv, "field 'mStaffNameTv'", TextView.class);
    target.mStaffArrowIv = Utils.findRequiredViewAsType(source, R.id.staff_arrow_iv, "field 'mStaffArrowIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.staff_name_ll, "field 'mStaffNameLl' and method 'onViewClick'");
    target.mStaffNameLl = Utils.castView(view, R.id.staff_name_ll, "field 'mStaffNameLl'", LinearLayout.class);
    viewStaffNameLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mFilterLl = Utils.findRequiredViewAsType(source, R.id.filter_ll, "field 'mFilterLl'", LinearLayout.class);
    target.mAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
    // The search view is looked up only to attach the click handler, since the fragment has no
    // field for it.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClick'");
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MarketingSmsTaskListFragment target = this.target;
    // A second call throws instead of touching views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared so the fragment does not hold on to the layout after its view is gone.
    target.tvReturn = null;
    target.tvDate = null;
    target.ivDate = null;
    target.llDate = null;
    target.mSendTv = null;
    target.mSendIv = null;
    target.mSendLl = null;
    target.mStaffNameTv = null;
    target.mStaffArrowIv = null;
    target.mStaffNameLl = null;
    target.mFilterLl = null;
    target.mAppBar = null;
    target.mRv = null;
    target.mSwipe = null;

    // Listeners are removed too, since each one holds the fragment as its target.
    viewTvReturn.setOnClickListener(null);
    viewTvReturn = null;
    viewLlDate.setOnClickListener(null);
    viewLlDate = null;
    viewSendLl.setOnClickListener(null);
    viewSendLl = null;
    viewStaffNameLl.setOnClickListener(null);
    viewStaffNameLl = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
  }
}
