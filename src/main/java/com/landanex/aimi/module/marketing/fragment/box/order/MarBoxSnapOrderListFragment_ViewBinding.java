/*
 * Connects the views of a fragment layout to the fields of a MarBoxSnapOrderListFragment and sends
 * clicks on five LinearLayout containers to its onViewClicked. The constructor looks up each view
 * by id, stores it in the target's field, and keeps the five clickable views in its own fields so
 * their listeners can be removed later. unbind reverses this by clearing the target's fields and
 * detaching the listeners. It may run only once per binding, because a second call throws.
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

public class MarBoxSnapOrderListFragment_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind, and nulled there. A null value means the bindings are
   * already cleared, and unbind uses it as its guard.
   */
  private MarBoxSnapOrderListFragment target;

  /**
   * This field and the four below hold the clickable containers only so that unbind can remove
   * their listeners after the target's fields are nulled.
   */
  private View view7f0907f7;

  private View view7f0907f5;

  private View view7f0907f4;

  private View view7f0907fa;

  private View view7f0907f3;

  public MarBoxSnapOrderListFragment_ViewBinding(final MarBoxSnapOrderListFragment target,
      View source) {
    this.target = target;

    View view;
    // Butterknife's findRequiredViewAsType fails when the id is missing from the inflated layout
    // or has a different view type, and the quoted description names the field in that error. A
    // layout change that drops or retypes one of these ids breaks binding at construction time.
    target.mTvPopDate = Utils.findRequiredViewAsType(source, R.id.tv_pop_date, "field 'mTvPopDate'", TextView.class);
    target.mIvPopDate = Utils.findRequiredViewAsType(source, R.id.iv_pop_date, "field 'mIvPopDate'", ImageView.class);
    target.mTvPopClub = Utils.findRequiredViewAsType(source, R.id.tv_pop_club, "field 'mTvPopClub'", TextView.class);
    target.mIvPopClub = Utils.findRequiredViewAsType(source, R.id.iv_pop_club, "field 'mIvPopClub'", ImageView.class);
    target.mTvPopSeller = Utils.findRequiredViewAsType(source, R.id.tv_pop_seller, "field 'mTvPopSeller'", TextView.class);
    target.mIvPopSeller = Utils.findRequiredViewAsType(source, R.id.iv_pop_seller, "field 'mIvPopSeller'", ImageView.class);
    // The lookup and the cast are split here, unlike the lines above, because the same view is
    // stored in the field and also given a listener. The description therefore names both the
    // field and the method.
    view = Utils.findRequiredView(source, R.id.ll_pop_seller, "field 'mLlPopSeller' and method 'onViewClicked'");
    target.mLlPopSeller = Utils.castView(view, R.id.ll_pop_seller, "field 'mLlPopSeller'", LinearLayout.class);
    view7f0907fa = view;
    // The debouncing listener ignores rapid repeat clicks, so one tap does not open the menu
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All five containers call the same target method, which tells them apart by the clicked
        // view's id.
        target.onViewClicked(clickedView);
      }
    });
    target.mTvPopBuyer = Utils.findRequiredViewAsType(source, R.id.tv_pop_buyer, "field 'mTvPopBuyer'", TextView.class);
    target.mIvPopBuyer = Utils.findRequiredViewAsType(source, R.id.iv_pop_buyer, "field 'mIvPopBuyer'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_pop_buyer, "field 'mLlPopBuyer' and method 'onViewClicked'");
    target.mLlPopBuyer = Utils.castView(view, R.id.ll_pop_buyer, "field 'mLlPopBuyer'", LinearLayout.class);
    view7f0907f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The popup anchor, list and refresh layout are bound without listeners.
    target.mLlPop = Utils.findRequiredViewAsType(source, R.id.ll_pop, "field 'mLlPop'", LinearLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
    target.mTvPopOrder = Utils.findRequiredViewAsType(source, R.id.tv_pop_order, "field 'mTvPopOrder'", TextView.class);
    target.mIvPopOrder = Utils.findRequiredViewAsType(source, R.id.iv_pop_order, "field 'mIvPopOrder'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_pop_order, "field 'mLlPopOrder' and method 'onViewClicked'");
    target.mLlPopOrder = Utils.castView(view, R.id.ll_pop_order, "field 'mLlPopOrder'", LinearLayout.class);
    view7f0907f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pop_date, "field 'mLlPopDate' and method 'onViewClicked'");
    target.mLlPopDate = Utils.castView(view, R.id.ll_pop_date, "field 'mLlPopDate'", LinearLayout.class);
    view7f0907f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pop_club, "field 'mLlPopClub' and method 'onViewClicked'");
    target.mLlPopClub = Utils.castView(view, R.id.ll_pop_club, "field 'mLlPopClub'", LinearLayout.class);
    view7f0907f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MarBoxSnapOrderListFragment target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind hits the guard above.
    this.target = null;

    // The fields are nulled so the fragment keeps no references to views from a destroyed view
    // hierarchy.
    target.mTvPopDate = null;
    target.mIvPopDate = null;
    target.mTvPopClub = null;
    target.mIvPopClub = null;
    target.mTvPopSeller = null;
    target.mIvPopSeller = null;
    target.mLlPopSeller = null;
    target.mTvPopBuyer = null;
    target.mIvPopBuyer = null;
    target.mLlPopBuyer = null;
    target.mLlPop = null;
    target.mRv = null;
    target.mSwipe = null;
    target.mTvPopOrder = null;
    target.mIvPopOrder = null;
    target.mLlPopOrder = null;
    target.mLlPopDate = null;
    target.mLlPopClub = null;

    // The anonymous listeners capture target, so each one is removed as well. Nulling the fields
    // alone would leave the views holding the fragment.
    view7f0907fa.setOnClickListener(null);
    view7f0907fa = null;
    view7f0907f3.setOnClickListener(null);
    view7f0907f3 = null;
    view7f0907f7.setOnClickListener(null);
    view7f0907f7 = null;
    view7f0907f5.setOnClickListener(null);
    view7f0907f5 = null;
    view7f0907f4.setOnClickListener(null);
    view7f0907f4 = null;
  }
}
