/*
 * Links the fragment's fields to views in the given layout and sends clicks on the date, club and
 * order headers to onViewClicked. The constructor does all binding, and unbind undoes it once.
 * Each header view is kept in a field so its click listener can be removed again.
 */
package com.landanex.aimi.module.marketing.fragment.box.order;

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

public class MarBoxApplyOrderListFragment_ViewBinding implements Unbinder {
  private MarBoxApplyOrderListFragment target;

  /**
   * Header views kept only so unbind can remove their click listeners.
   */
  private View view7f0907f5;

  private View view7f0907f4;

  private View view7f0907f7;

  /**
   * findRequiredViewAsType and findRequiredView throw an exception naming the field or method if
   * an id is missing or has the wrong view type. A layout without these ids cannot be bound.
   */
  public MarBoxApplyOrderListFragment_ViewBinding(final MarBoxApplyOrderListFragment target,
      View source) {
    this.target = target;

    View view;
    target.mTvPopDate = Utils.findRequiredViewAsType(source, R.id.tv_pop_date, "field 'mTvPopDate'", TextView.class);
    target.mIvPopDate = Utils.findRequiredViewAsType(source, R.id.iv_pop_date, "field 'mIvPopDate'", ImageView.class);
    target.mTvPopClub = Utils.findRequiredViewAsType(source, R.id.tv_pop_club, "field 'mTvPopClub'", TextView.class);
    target.mIvPopClub = Utils.findRequiredViewAsType(source, R.id.iv_pop_club, "field 'mIvPopClub'", ImageView.class);
    target.mLlPop = Utils.findRequiredViewAsType(source, R.id.ll_pop, "field 'mLlPop'", LinearLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
    target.mTvPopOrder = Utils.findRequiredViewAsType(source, R.id.tv_pop_order, "field 'mTvPopOrder'", TextView.class);
    target.mIvPopOrder = Utils.findRequiredViewAsType(source, R.id.iv_pop_order, "field 'mIvPopOrder'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_pop_date, "method 'onViewClicked'");
    view7f0907f5 = view;
    // The debouncing listener ignores a click that comes right after another, so a quick double
    // tap opens one menu, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pop_club, "method 'onViewClicked'");
    view7f0907f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pop_order, "method 'onViewClicked'");
    view7f0907f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MarBoxApplyOrderListFragment target = this.target;
    // Calling unbind a second time throws, because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field, so the fragment no longer keeps the old layout's views.
    target.mTvPopDate = null;
    target.mIvPopDate = null;
    target.mTvPopClub = null;
    target.mIvPopClub = null;
    target.mLlPop = null;
    target.mRv = null;
    target.mSwipe = null;
    target.mTvPopOrder = null;
    target.mIvPopOrder = null;

    // Removes each listener, so the views no longer point back to the fragment through target.
    view7f0907f5.setOnClickListener(null);
    view7f0907f5 = null;
    view7f0907f4.setOnClickListener(null);
    view7f0907f4 = null;
    view7f0907f7.setOnClickListener(null);
    view7f0907f7 = null;
  }
}
