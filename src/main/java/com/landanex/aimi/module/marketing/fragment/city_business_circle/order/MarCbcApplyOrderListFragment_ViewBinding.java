/*
 * Connects MarCbcApplyOrderListFragment to its inflated layout. The constructor looks up nine
 * required views and stores them in the fragment's fields. It then attaches one click handler to
 * each of three containers (date, club and order), and each handler forwards to the fragment's
 * onViewClicked with the tapped view. unbind reverses this by clearing the fragment fields and the
 * listeners. The constructor must run on the UI thread against a view that holds every id, and
 * unbind may run only once per binding.
 */
package com.landanex.aimi.module.marketing.fragment.city_business_circle.order;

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

import com.landanex.aimi.R;

public class MarCbcApplyOrderListFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private MarCbcApplyOrderListFragment target;

  /**
   * Kept only so unbind can detach the listener set on the date container; the two fields below
   * serve the same purpose for the club and order containers.
   */
  private View viewPopDate;

  private View viewPopClub;

  private View viewPopOrder;

  @UiThread
  public MarCbcApplyOrderListFragment_ViewBinding(final MarCbcApplyOrderListFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is absent or the view has another
    // type, so the layout and these fields must stay in step.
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
    viewPopDate = view;
    // ButterKnife's debouncing listener drops clicks that arrive before the previous one has been
    // released on the main thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three handlers call the same method with the tapped view, so any distinction between
        // date, club and order rests on that view argument.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pop_club, "method 'onViewClicked'");
    viewPopClub = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pop_order, "method 'onViewClicked'");
    viewPopOrder = view;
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
    MarCbcApplyOrderListFragment target = this.target;
    // A second call fails here instead of reaching the listener fields, which the first call has
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPopDate = null;
    target.mIvPopDate = null;
    target.mTvPopClub = null;
    target.mIvPopClub = null;
    target.mLlPop = null;
    target.mRv = null;
    target.mSwipe = null;
    target.mTvPopOrder = null;
    target.mIvPopOrder = null;

    // Listeners are removed as well as fields cleared, because each anonymous listener captures
    // the fragment and would otherwise keep it reachable from the views.
    viewPopDate.setOnClickListener(null);
    viewPopDate = null;
    viewPopClub.setOnClickListener(null);
    viewPopClub = null;
    viewPopOrder.setOnClickListener(null);
    viewPopOrder = null;
  }
}
