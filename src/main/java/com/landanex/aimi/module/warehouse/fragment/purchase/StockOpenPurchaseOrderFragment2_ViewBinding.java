/*
 * Connects StockOpenPurchaseOrderFragment2 to its layout. The constructor looks up each required
 * view by id and stores it in the fragment's fields. It gives eight views a debouncing click
 * listener that forwards to the fragment's single onViewClicked, which tells them apart by the
 * clicked view. Those clickable views are also kept here, so unbind can detach their listeners
 * after nulling the fragment's fields; unbind may run only once per binding.
 */
package com.landanex.aimi.module.warehouse.fragment.purchase;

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

import com.google.android.material.appbar.AppBarLayout;
import com.landanex.aimi.R;
import com.landanex.aimi.shared.widget.AutoLinefeedLayout;

public class StockOpenPurchaseOrderFragment2_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null marks a binding that has already been
   * cleared.
   */
  private StockOpenPurchaseOrderFragment2 target;

  /**
   * Each click-view field holds a view given a listener, so unbind can remove that listener even
   * where the fragment keeps no field for it, as with rl_head.
   */
  private View rlInfoClickView;
  private View llPriceClickView;
  private View editPriceClickView;
  private View editDiscountClickView;
  private View openOrderMoreClickView;
  private View commitClickView;
  private View stockAboutClickView;
  private View rlHeadClickView;

  public StockOpenPurchaseOrderFragment2_ViewBinding(final StockOpenPurchaseOrderFragment2 target,
      View source) {
    this.target = target;

    // Reused for each clickable view: found once, cast to the field's type, remembered in a
    // click-view field and given its listener.
    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // named class; the quoted text names the field in that error.
    target.mReturnTv = Utils.findRequiredViewAsType(source, R.id.returnTv, "field 'mReturnTv'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", RelativeLayout.class);
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    // Found untyped first so the same view can be cast into mRlInfo and also receive the click
    // listener.
    view = Utils.findRequiredView(source, R.id.rl_info, "field 'mRlInfo' and method 'onViewClicked'");
    target.mRlInfo = Utils.castView(view, R.id.rl_info, "field 'mRlInfo'", LinearLayout.class);
    rlInfoClickView = view;
    // DebouncingOnClickListener drops further clicks that arrive before the first one is handled,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is final so the anonymous listener can capture it; p0 is the clicked view, which
        // onViewClicked uses to tell the sources apart.
        target.onViewClicked(p0);
      }
    });
    target.mOldSellDesTv = Utils.findRequiredViewAsType(source, R.id.old_sell_des_tv, "field 'mOldSellDesTv'", TextView.class);
    target.mOldSellLl = Utils.findRequiredViewAsType(source, R.id.old_sell_ll, "field 'mOldSellLl'", LinearLayout.class);
    target.mTvPopPrice = Utils.findRequiredViewAsType(source, R.id.tv_pop_price, "field 'mTvPopPrice'", TextView.class);
    target.mIvPopupPrice = Utils.findRequiredViewAsType(source, R.id.iv_popup_price, "field 'mIvPopupPrice'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_price, "field 'mLlPrice' and method 'onViewClicked'");
    target.mLlPrice = Utils.castView(view, R.id.ll_price, "field 'mLlPrice'", LinearLayout.class);
    llPriceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Edit fields are clickable too: a tap on the price or discount input goes through
    // onViewClicked like the other controls.
    view = Utils.findRequiredView(source, R.id.edt_price_val, "field 'mEtPrice' and method 'onViewClicked'");
    target.mEtPrice = Utils.castView(view, R.id.edt_price_val, "field 'mEtPrice'", EditText.class);
    editPriceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvPriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_price_unit, "field 'mTvPriceUnit'", TextView.class);
    target.mPPriceLl = Utils.findRequiredViewAsType(source, R.id.p_price_ll, "field 'mPPriceLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.et_discount, "field 'mEtDiscount' and method 'onViewClicked'");
    target.mEtDiscount = Utils.castView(view, R.id.et_discount, "field 'mEtDiscount'", EditText.class);
    editDiscountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSellerOpenAppBar = Utils.findRequiredViewAsType(source, R.id.seller_open_app_bar, "field 'mSellerOpenAppBar'", AppBarLayout.class);
    target.mSpecOneTl = Utils.findRequiredViewAsType(source, R.id.spec_one_tl, "field 'mSpecOneTl'", RecyclerView.class);
    target.mSpecOneRl = Utils.findRequiredViewAsType(source, R.id.spec_one_rl, "field 'mSpecOneRl'", RelativeLayout.class);
    target.mSpecTwoTl = Utils.findRequiredViewAsType(source, R.id.spec_two_tl, "field 'mSpecTwoTl'", RecyclerView.class);
    target.mSpecTwoRl = Utils.findRequiredViewAsType(source, R.id.spec_two_rl, "field 'mSpecTwoRl'", RelativeLayout.class);
    target.mSpecThreeRv = Utils.findRequiredViewAsType(source, R.id.spec_three_rv, "field 'mSpecThreeRv'", RecyclerView.class);
    target.mOpenOrderRemarkEt = Utils.findRequiredViewAsType(source, R.id.open_order_remark_et, "field 'mOpenOrderRemarkEt'", EditText.class);
    target.mRemarkLl = Utils.findRequiredViewAsType(source, R.id.remark_ll, "field 'mRemarkLl'", LinearLayout.class);
    target.mOrderAllCountsTv = Utils.findRequiredViewAsType(source, R.id.order_all_counts_tv, "field 'mOrderAllCountsTv'", TextView.class);
    target.mOrderAllMoneyTv = Utils.findRequiredViewAsType(source, R.id.order_all_money_tv, "field 'mOrderAllMoneyTv'", TextView.class);
    // Stored both in the fragment field, for the fragment's own use, and in
    // openOrderMoreClickView, for unbind to detach.
    view = Utils.findRequiredView(source, R.id.open_order_more_rl, "field 'mOpenOrderMoreRl' and method 'onViewClicked'");
    target.mOpenOrderMoreRl = Utils.castView(view, R.id.open_order_more_rl, "field 'mOpenOrderMoreRl'", RelativeLayout.class);
    openOrderMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Commit uses the same debounced listener, so a rapid double tap yields one onViewClicked call
    // for it.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'mTvCommit' and method 'onViewClicked'");
    target.mTvCommit = Utils.castView(view, R.id.tv_commit, "field 'mTvCommit'", TextView.class);
    commitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mAutoLineLayout = Utils.findRequiredViewAsType(source, R.id.auto_line_layout, "field 'mAutoLineLayout'", AutoLinefeedLayout.class);
    target.mDiscountLl = Utils.findRequiredViewAsType(source, R.id.discount_ll, "field 'mDiscountLl'", LinearLayout.class);
    target.mTvStocksDes = Utils.findRequiredViewAsType(source, R.id.tv_stocks_des, "field 'mTvStocksDes'", TextView.class);
    target.mTvStockName1 = Utils.findRequiredViewAsType(source, R.id.tv_stock_name_1, "field 'mTvStockName1'", TextView.class);
    target.mTvStock1Des = Utils.findRequiredViewAsType(source, R.id.tv_stock_1_des, "field 'mTvStock1Des'", TextView.class);
    target.mTvStockName2 = Utils.findRequiredViewAsType(source, R.id.tv_stock_name_2, "field 'mTvStockName2'", TextView.class);
    target.mTvStock2Des = Utils.findRequiredViewAsType(source, R.id.tv_stock_2_des, "field 'mTvStock2Des'", TextView.class);
    target.mLlStock2 = Utils.findRequiredViewAsType(source, R.id.ll_stock_2, "field 'mLlStock2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.stock_about_rl, "field 'mStockAboutRl' and method 'onViewClicked'");
    target.mStockAboutRl = Utils.castView(view, R.id.stock_about_rl, "field 'mStockAboutRl'", LinearLayout.class);
    stockAboutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_head has only a click binding; no fragment field receives it, so its view is held only in
    // rlHeadClickView.
    view = Utils.findRequiredView(source, R.id.rl_head, "method 'onViewClicked'");
    rlHeadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StockOpenPurchaseOrderFragment2 target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding keeps no reference to the fragment afterwards.
    this.target = null;

    // After this every bound field of the fragment is null, so fragment code must not touch these
    // views once unbind has run.
    target.mReturnTv = null;
    target.mTvTitle = null;
    target.mRlTop = null;
    target.mIvHead = null;
    target.mTvName = null;
    target.mTvDes = null;
    target.mTvPrice = null;
    target.mRlInfo = null;
    target.mOldSellDesTv = null;
    target.mOldSellLl = null;
    target.mTvPopPrice = null;
    target.mIvPopupPrice = null;
    target.mLlPrice = null;
    target.mEtPrice = null;
    target.mTvPriceUnit = null;
    target.mPPriceLl = null;
    target.mEtDiscount = null;
    target.mSellerOpenAppBar = null;
    target.mSpecOneTl = null;
    target.mSpecOneRl = null;
    target.mSpecTwoTl = null;
    target.mSpecTwoRl = null;
    target.mSpecThreeRv = null;
    target.mOpenOrderRemarkEt = null;
    target.mRemarkLl = null;
    target.mOrderAllCountsTv = null;
    target.mOrderAllMoneyTv = null;
    target.mOpenOrderMoreRl = null;
    target.mTvCommit = null;
    target.mAutoLineLayout = null;
    target.mDiscountLl = null;
    target.mTvStocksDes = null;
    target.mTvStockName1 = null;
    target.mTvStock1Des = null;
    target.mTvStockName2 = null;
    target.mTvStock2Des = null;
    target.mLlStock2 = null;
    target.mStockAboutRl = null;

    // Listeners are removed before each reference is dropped, so these views no longer call back
    // into the fragment's onViewClicked.
    rlInfoClickView.setOnClickListener(null);
    rlInfoClickView = null;
    llPriceClickView.setOnClickListener(null);
    llPriceClickView = null;
    editPriceClickView.setOnClickListener(null);
    editPriceClickView = null;
    editDiscountClickView.setOnClickListener(null);
    editDiscountClickView = null;
    openOrderMoreClickView.setOnClickListener(null);
    openOrderMoreClickView = null;
    commitClickView.setOnClickListener(null);
    commitClickView = null;
    stockAboutClickView.setOnClickListener(null);
    stockAboutClickView = null;
    rlHeadClickView.setOnClickListener(null);
    rlHeadClickView = null;
  }
}
