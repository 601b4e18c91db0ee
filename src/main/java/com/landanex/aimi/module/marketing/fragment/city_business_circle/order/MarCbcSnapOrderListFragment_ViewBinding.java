/*
 * Binds the fragment's annotated view fields to views in the inflated layout. It routes clicks on
 * the date, team, seller and buyer bars to onViewClicked(View), which switches on the view id.
 * unbind() clears every field and listener, and after that the binding cannot be reused.
 */
package com.landanex.aimi.module.marketing.fragment.city_business_circle.order;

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

/**
 * Provides the ButterKnife Unbinder for the fragment; the fragment keeps no reference other than
 * through this interface.
 */
public class MarCbcSnapOrderListFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind(); a second unbind() then throws.
   */
  private MarCbcSnapOrderListFragment target;

  /**
   * These four views are kept only so unbind() can detach the click listeners set in the
   * constructor.
   */
  private View llPopSellerClick;//卖家
  private View llPopBuyerClick;//买家
  private View llPopDateClick;//日期
  private View llPopClubClick;//团队

  /**
   * Each required lookup fails with the quoted field description if the layout lacks the id or the
   * view has the wrong type.
   */
  public MarCbcSnapOrderListFragment_ViewBinding(final MarCbcSnapOrderListFragment target,
                                                 View source) {
    this.target = target;

    target.mTvPopDate = Utils.findRequiredViewAsType(source, R.id.tv_pop_date, "field 'mTvPopDate'", TextView.class);
    target.mIvPopDate = Utils.findRequiredViewAsType(source, R.id.iv_pop_date, "field 'mIvPopDate'", ImageView.class);
    target.mTvPopClub = Utils.findRequiredViewAsType(source, R.id.tv_pop_club, "field 'mTvPopClub'", TextView.class);
    target.mIvPopClub = Utils.findRequiredViewAsType(source, R.id.iv_pop_club, "field 'mIvPopClub'", ImageView.class);
    target.mTvPopSeller = Utils.findRequiredViewAsType(source, R.id.tv_pop_seller, "field 'mTvPopSeller'", TextView.class);
    target.mIvPopSeller = Utils.findRequiredViewAsType(source, R.id.iv_pop_seller, "field 'mIvPopSeller'", ImageView.class);
    // The view is looked up once, then used both as the typed field and as the click source, so
    // listener and field refer to the same view.
    View viewSeller = Utils.findRequiredView(source, R.id.ll_pop_seller, "field 'mLlPopSeller' and method 'onViewClicked'");
    target.mLlPopSeller = Utils.castView(viewSeller, R.id.ll_pop_seller, "field 'mLlPopSeller'", LinearLayout.class);
    llPopSellerClick =viewSeller;
    // The ButterKnife debouncing listener forwards the click to onViewClicked, which picks the
    // dialog by view id.
    viewSeller.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvPopBuyer = Utils.findRequiredViewAsType(source, R.id.tv_pop_buyer, "field 'mTvPopBuyer'", TextView.class);
    target.mIvPopBuyer = Utils.findRequiredViewAsType(source, R.id.iv_pop_buyer, "field 'mIvPopBuyer'", ImageView.class);
    View viewBuyer = Utils.findRequiredView(source, R.id.ll_pop_buyer, "field 'mLlPopBuyer' and method 'onViewClicked'");
    target.mLlPopBuyer = Utils.castView(viewBuyer, R.id.ll_pop_buyer, "field 'mLlPopBuyer'", LinearLayout.class);
    llPopBuyerClick = viewBuyer;
    viewBuyer.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These fields get no click listener; ll_pop_order is bound but stays passive, matching its
    // hidden state in the fragment.
    target.mLlPop = Utils.findRequiredViewAsType(source, R.id.ll_pop, "field 'mLlPop'", LinearLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'mSwipe'", SwipeRefreshLayout.class);
    target.mTvPopOrder = Utils.findRequiredViewAsType(source, R.id.tv_pop_order, "field 'mTvPopOrder'", TextView.class);
    target.mIvPopOrder = Utils.findRequiredViewAsType(source, R.id.iv_pop_order, "field 'mIvPopOrder'", ImageView.class);
    target.mLlPopOrder = Utils.findRequiredViewAsType(source, R.id.ll_pop_order, "field 'mLlPopOrder'", LinearLayout.class);
    View viewDate = Utils.findRequiredView(source, R.id.ll_pop_date, "field 'mLlPopDate' and method 'onViewClicked'");
    target.mLlPopDate = Utils.castView(viewDate, R.id.ll_pop_date, "field 'mLlPopDate'", LinearLayout.class);
    llPopDateClick = viewDate;
    viewDate.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    View viewClub = Utils.findRequiredView(source, R.id.ll_pop_club, "field 'mLlPopClub' and method 'onViewClicked'");
    target.mLlPopClub = Utils.castView(viewClub, R.id.ll_pop_club, "field 'mLlPopClub'", LinearLayout.class);
    llPopClubClick = viewClub;
    viewClub.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local first so the null check and clearing act on one reference.
    MarCbcSnapOrderListFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulls every bound field so the fragment holds no views once it has been unbound.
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

    // The anonymous listeners capture target, so detaching them stops the views from keeping the
    // fragment alive.
    llPopSellerClick.setOnClickListener(null);
    llPopSellerClick = null;
    llPopBuyerClick.setOnClickListener(null);
    llPopBuyerClick = null;
    llPopDateClick.setOnClickListener(null);
    llPopDateClick = null;
    llPopClubClick.setOnClickListener(null);
    llPopClubClick = null;
  }
}
