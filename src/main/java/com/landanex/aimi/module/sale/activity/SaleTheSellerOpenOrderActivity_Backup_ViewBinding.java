/*
 * Connects SaleTheSellerOpenOrderActivity_Backup to its layout. The constructor looks up each
 * required view under a root view, casts it and stores it in a field of the activity. Five of
 * those views get debounced click listeners, and all five forward to the activity's single
 * onViewClicked handler. These five views are also kept in this object's own fields so that unbind
 * can detach their listeners later. The one-argument constructor uses the window's decor view as
 * the root, so the activity's content view must already be set when it runs. After unbind the
 * activity's view fields are null, and a second unbind throws.
 */
package com.landanex.aimi.module.sale.activity;

import android.inputmethodservice.KeyboardView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.landanex.aimi.shared.widget.MyCommonTabLayout;

public class SaleTheSellerOpenOrderActivity_Backup_ViewBinding implements Unbinder {
  /**
   * Held only until unbind runs; a null value means the bindings are already cleared.
   */
  private SaleTheSellerOpenOrderActivity_Backup target;

  /**
   * The clickable views are stored here as well as in the activity, because unbind nulls the
   * activity's fields first and still needs these references to remove the listeners.
   */
  private View rlInfoClick;

  private View llPriceClick;

  private View openOrderMoreRlClick;

  private View tvCommitClick;

  private View returnTvClick;

  public SaleTheSellerOpenOrderActivity_Backup_ViewBinding(
      SaleTheSellerOpenOrderActivity_Backup target) {
    // The decor view is the root of the whole window, so every id below is searched across the
    // full content hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public SaleTheSellerOpenOrderActivity_Backup_ViewBinding(
      final SaleTheSellerOpenOrderActivity_Backup target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is found untyped once, so the same instance can be
    // cast into the activity field, kept for unbind and given a listener.
    View view;
    // A required lookup throws an exception naming the quoted field if the id is missing or the
    // view has another type, so a layout change fails here instead of leaving a null field.
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_info, "field 'mRlInfo' and method 'onViewClicked'");
    target.mRlInfo = Utils.castView(view, R.id.rl_info, "field 'mRlInfo'", RelativeLayout.class);
    rlInfoClick = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself, so a quick
    // double tap reaches the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on unchanged, and it is the only thing that tells the handler
        // which of the five views fired.
        target.onViewClicked(p0);
      }
    });
    target.mTvPopPrice = Utils.findRequiredViewAsType(source, R.id.tv_pop_price, "field 'mTvPopPrice'", TextView.class);
    target.mIvPopupPrice = Utils.findRequiredViewAsType(source, R.id.iv_popup_price, "field 'mIvPopupPrice'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_price, "field 'mLlPrice' and method 'onViewClicked'");
    target.mLlPrice = Utils.castView(view, R.id.ll_price, "field 'mLlPrice'", LinearLayout.class);
    llPriceClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'mEtPrice'", EditText.class);
    target.mTvPriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_price_unit, "field 'mTvPriceUnit'", TextView.class);
    target.mEtDiscount = Utils.findRequiredViewAsType(source, R.id.et_discount, "field 'mEtDiscount'", EditText.class);
    target.mSpecOneTl = Utils.findRequiredViewAsType(source, R.id.spec_one_tl, "field 'mSpecOneTl'", MyCommonTabLayout.class);
    target.mSpecTwoTl = Utils.findRequiredViewAsType(source, R.id.spec_two_tl, "field 'mSpecTwoTl'", MyCommonTabLayout.class);
    target.mSpecThreeRv = Utils.findRequiredViewAsType(source, R.id.spec_three_rv, "field 'mSpecThreeRv'", RecyclerView.class);
    target.mOpenOrderRemarkEt = Utils.findRequiredViewAsType(source, R.id.open_order_remark_et, "field 'mOpenOrderRemarkEt'", EditText.class);
    target.mOrderAllMoneyTv = Utils.findRequiredViewAsType(source, R.id.order_all_money_tv, "field 'mOrderAllMoneyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.open_order_more_rl, "field 'mOpenOrderMoreRl' and method 'onViewClicked'");
    target.mOpenOrderMoreRl = Utils.castView(view, R.id.open_order_more_rl, "field 'mOpenOrderMoreRl'", RelativeLayout.class);
    openOrderMoreRlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'mTvCommit' and method 'onViewClicked'");
    target.mTvCommit = Utils.castView(view, R.id.tv_commit, "field 'mTvCommit'", TextView.class);
    tvCommitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.returnTv, "field 'mReturnTv' and method 'onViewClicked'");
    target.mReturnTv = Utils.castView(view, R.id.returnTv, "field 'mReturnTv'", TextView.class);
    returnTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mRemarkLl = Utils.findRequiredViewAsType(source, R.id.remark_ll, "field 'mRemarkLl'", LinearLayout.class);
    target.mOldSellDesTv = Utils.findRequiredViewAsType(source, R.id.old_sell_des_tv, "field 'mOldSellDesTv'", TextView.class);
    target.mOldSellLl = Utils.findRequiredViewAsType(source, R.id.old_sell_ll, "field 'mOldSellLl'", LinearLayout.class);
    target.mOrderAllCountsTv = Utils.findRequiredViewAsType(source, R.id.order_all_counts_tv, "field 'mOrderAllCountsTv'", TextView.class);
    target.mParentPriceLl = Utils.findRequiredViewAsType(source, R.id.p_price_ll, "field 'mParentPriceLl'", LinearLayout.class);
    target.mKeyboardView = Utils.findRequiredViewAsType(source, R.id.keyboard_view, "field 'mKeyboardView'", KeyboardView.class);
  }

  @Override
  public void unbind() {
    SaleTheSellerOpenOrderActivity_Backup target = this.target;
    // target is cleared before anything else, so a repeated call fails fast here instead of
    // dereferencing the listener views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the view hierarchy even if the
    // activity object itself stays reachable.
    target.mIvHead = null;
    target.mTvName = null;
    target.mTvDes = null;
    target.mTvPrice = null;
    target.mRlInfo = null;
    target.mTvPopPrice = null;
    target.mIvPopupPrice = null;
    target.mLlPrice = null;
    target.mEtPrice = null;
    target.mTvPriceUnit = null;
    target.mEtDiscount = null;
    target.mSpecOneTl = null;
    target.mSpecTwoTl = null;
    target.mSpecThreeRv = null;
    target.mOpenOrderRemarkEt = null;
    target.mOrderAllMoneyTv = null;
    target.mOpenOrderMoreRl = null;
    target.mTvCommit = null;
    target.mReturnTv = null;
    target.mTvTitle = null;
    target.mRemarkLl = null;
    target.mOldSellDesTv = null;
    target.mOldSellLl = null;
    target.mOrderAllCountsTv = null;
    target.mParentPriceLl = null;
    target.mKeyboardView = null;

    // Each anonymous listener captured target, so removing the listener keeps the views from
    // holding the activity reachable.
    rlInfoClick.setOnClickListener(null);
    rlInfoClick = null;
    llPriceClick.setOnClickListener(null);
    llPriceClick = null;
    openOrderMoreRlClick.setOnClickListener(null);
    openOrderMoreRlClick = null;
    tvCommitClick.setOnClickListener(null);
    tvCommitClick = null;
    returnTvClick.setOnClickListener(null);
    returnTvClick = null;
  }
}
