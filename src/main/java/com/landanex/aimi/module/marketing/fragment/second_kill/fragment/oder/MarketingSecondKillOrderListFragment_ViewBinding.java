/*
 * Binds the views of the second-kill order list fragment's layout into its fields and sends clicks
 * on six filter containers to the fragment's single onViewClicked handler. The constructor looks
 * up each view by id in the inflated source view. It fails fast, naming the quoted field or
 * method, if an id is missing or a cast is wrong, and it keeps each clickable view so unbind can
 * detach its listener. unbind works once; afterwards the fragment's bound fields are null and the
 * listeners are gone.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.fragment.oder;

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

public class MarketingSecondKillOrderListFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private MarketingSecondKillOrderListFragment target;

  /**
   * Clickable views kept only so unbind can remove their click listeners; llPopDateView and
   * llPopShopView have no matching fragment field.
   */
  private View llPopClubView;
  private View llPopStatusView;
  private View llPopSellerView;
  private View llPopBuyerView;
  private View llPopDateView;
  private View llPopShopView;

  public MarketingSecondKillOrderListFragment_ViewBinding(
      final MarketingSecondKillOrderListFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source or the view is not of the given
    // type, and the error message names the field.
    target.tvPopDate = Utils.findRequiredViewAsType(source, R.id.tv_pop_date, "field 'tvPopDate'", TextView.class);
    target.ivPopDate = Utils.findRequiredViewAsType(source, R.id.iv_pop_date, "field 'ivPopDate'", ImageView.class);
    target.tvPopShop = Utils.findRequiredViewAsType(source, R.id.tv_pop_shop, "field 'tvPopShop'", TextView.class);
    target.ivPopShop = Utils.findRequiredViewAsType(source, R.id.iv_pop_shop, "field 'ivPopShop'", ImageView.class);
    target.llPop = Utils.findRequiredViewAsType(source, R.id.ll_pop, "field 'llPop'", LinearLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.mTvPopClub = Utils.findRequiredViewAsType(source, R.id.tv_pop_club, "field 'mTvPopClub'", TextView.class);
    target.mIvPopClub = Utils.findRequiredViewAsType(source, R.id.iv_pop_club, "field 'mIvPopClub'", ImageView.class);
    // A view that is both a field and a click target is found once as a plain View, then cast for
    // the field and given the listener, so the same instance is kept for unbinding.
    view = Utils.findRequiredView(source, R.id.ll_pop_club, "field 'mLlPopClub' and method 'onViewClicked'");
    target.mLlPopClub = Utils.castView(view, R.id.ll_pop_club, "field 'mLlPopClub'", LinearLayout.class);
    llPopClubView = view;
    // The debouncing wrapper drops rapid repeat clicks and forwards the clicked view, so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvPopSeller = Utils.findRequiredViewAsType(source, R.id.tv_pop_seller, "field 'mTvPopSeller'", TextView.class);
    target.mIvPopSeller = Utils.findRequiredViewAsType(source, R.id.iv_pop_seller, "field 'mIvPopSeller'", ImageView.class);
    target.mTvPopBuyer = Utils.findRequiredViewAsType(source, R.id.tv_pop_buyer, "field 'mTvPopBuyer'", TextView.class);
    target.mIvPopBuyer = Utils.findRequiredViewAsType(source, R.id.iv_pop_buyer, "field 'mIvPopBuyer'", ImageView.class);
    target.mTvPopStatus = Utils.findRequiredViewAsType(source, R.id.tv_pop_status, "field 'mTvPopStatus'", TextView.class);
    target.mIvPopStatus = Utils.findRequiredViewAsType(source, R.id.iv_pop_status, "field 'mIvPopStatus'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_pop_status, "field 'mLlPopStatus' and method 'onViewClicked'");
    target.mLlPopStatus = Utils.castView(view, R.id.ll_pop_status, "field 'mLlPopStatus'", LinearLayout.class);
    llPopStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pop_seller, "field 'mLlPopSeller' and method 'onViewClicked'");
    target.mLlPopSeller = Utils.castView(view, R.id.ll_pop_seller, "field 'mLlPopSeller'", LinearLayout.class);
    llPopSellerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pop_buyer, "field 'mLlPopBuyer' and method 'onViewClicked'");
    target.mLlPopBuyer = Utils.castView(view, R.id.ll_pop_buyer, "field 'mLlPopBuyer'", LinearLayout.class);
    llPopBuyerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The date and shop containers are bound for clicks only; the fragment holds no field for
    // them.
    view = Utils.findRequiredView(source, R.id.ll_pop_date, "method 'onViewClicked'");
    llPopDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pop_shop, "method 'onViewClicked'");
    llPopShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MarketingSecondKillOrderListFragment target = this.target;
    // A second unbind finds target already null and throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the discarded view hierarchy be released while the
    // fragment itself lives on.
    target.tvPopDate = null;
    target.ivPopDate = null;
    target.tvPopShop = null;
    target.ivPopShop = null;
    target.llPop = null;
    target.rv = null;
    target.swipe = null;
    target.mTvPopClub = null;
    target.mIvPopClub = null;
    target.mLlPopClub = null;
    target.mTvPopSeller = null;
    target.mIvPopSeller = null;
    target.mTvPopBuyer = null;
    target.mIvPopBuyer = null;
    target.mTvPopStatus = null;
    target.mIvPopStatus = null;
    target.mLlPopStatus = null;
    target.mLlPopSeller = null;
    target.mLlPopBuyer = null;

    // Listeners are cleared so that the anonymous listeners, which capture target, no longer keep
    // the fragment reachable from the views.
    llPopClubView.setOnClickListener(null);
    llPopClubView = null;
    llPopStatusView.setOnClickListener(null);
    llPopStatusView = null;
    llPopSellerView.setOnClickListener(null);
    llPopSellerView = null;
    llPopBuyerView.setOnClickListener(null);
    llPopBuyerView = null;
    llPopDateView.setOnClickListener(null);
    llPopDateView = null;
    llPopShopView.setOnClickListener(null);
    llPopShopView = null;
  }
}
