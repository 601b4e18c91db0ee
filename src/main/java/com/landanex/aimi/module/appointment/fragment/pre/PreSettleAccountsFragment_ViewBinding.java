/*
 * Connects the fragment to its layout. The constructor finds text, edit, checkbox and layout views
 * by id in source and assigns them to the fragment's fields. It then wires twelve views to one
 * shared onViewClicked through debouncing listeners. Those twelve views are held in fields here so
 * unbind can remove their listeners, including two scan views that have no fragment field at all.
 * Every lookup is required, so a layout lacking any id throws IllegalStateException during
 * construction. unbind nulls the fields and listeners once; calling it again throws.
 */
package com.landanex.aimi.module.appointment.fragment.pre;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

/**
 * 预约管理-消费
 */
public class PreSettleAccountsFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the views; unbind nulls it, which is what makes a second unbind detectable.
   */
  private PreSettleAccountsFragment target;

  /**
   * Each of the following View fields holds one clickable view only so unbind can reach it later
   * and clear its listener.
   */
  private View rlPayTypeClickView;

  private View rlStoreClickView;

  private View rlYunshopClickView;

  private View rlTimeClickView;

  private View rlUserClickView;

  private View rlRemarksClickView;

  private View rlPrintCheckClickView;

  private View rlMoreClickView;

  private View tvCommitClickView;

  private View rlSendAddressClickView;

  /**
   * This view and scanIvClickView have no matching fragment field, so these two references are the
   * only way unbind can reach them.
   */
  private View remarkScanIvClickView;

  private View scanIvClickView;

  /**
   * Lookups run one after another, and the first missing or wrongly typed id throws, leaving every
   * field after it unassigned.
   */
  public PreSettleAccountsFragment_ViewBinding(final PreSettleAccountsFragment target, View source) {
    this.target = target;

    // Holds each clickable view between its lookup, its cast into the fragment field and its
    // listener registration.
    View view;
    target.mReturnTv = Utils.findRequiredViewAsType(source, R.id.returnTv, "field 'mReturnTv'", TextView.class);
    target.mSettleTitleTv = Utils.findRequiredViewAsType(source, R.id.settle_title_tv, "field 'mSettleTitleTv'", TextView.class);
    target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", RelativeLayout.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'mTvGoodsPrice'", TextView.class);
    target.mTvAmountDes = Utils.findRequiredViewAsType(source, R.id.tvAmountDes, "field 'mTvAmountDes'", TextView.class);
    target.mCollectOrReturnTv = Utils.findRequiredViewAsType(source, R.id.collect_or_return_tv, "field 'mCollectOrReturnTv'", TextView.class);
    target.mEtAmountReceive = Utils.findRequiredViewAsType(source, R.id.etAmountReceive, "field 'mEtAmountReceive'", EditText.class);
    target.mTvPayName = Utils.findRequiredViewAsType(source, R.id.tvPayName, "field 'mTvPayName'", TextView.class);
    // Found as a plain View so the same object can be cast to RelativeLayout for the field and
    // also receive the click listener.
    view = Utils.findRequiredView(source, R.id.rlPayType, "field 'mRlPayType' and method 'onViewClicked'");
    target.mRlPayType = Utils.castView(view, R.id.rlPayType, "field 'mRlPayType'", RelativeLayout.class);
    rlPayTypeClickView = view;
    // All twelve listeners call the same onViewClicked, so the fragment must branch on the clicked
    // view's id. DebouncingOnClickListener drops a second click that arrives before the main
    // thread re-enables clicking.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'mTvBalance'", TextView.class);
    // mCustomerBalanceCb here and mCbCheck below are bound as CheckBox, so a layout that uses
    // another widget for these ids fails the type check.
    target.mCustomerBalanceCb = Utils.findRequiredViewAsType(source, R.id.customer_balance_cb, "field 'mCustomerBalanceCb'", CheckBox.class);
    target.mBalanceRl = Utils.findRequiredViewAsType(source, R.id.balance_rl, "field 'mBalanceRl'", RelativeLayout.class);
    target.mTvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'mTvStoreName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_store, "field 'mRlStore' and method 'onViewClicked'");
    target.mRlStore = Utils.castView(view, R.id.rl_store, "field 'mRlStore'", RelativeLayout.class);
    rlStoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvYunshop = Utils.findRequiredViewAsType(source, R.id.tv_yunshop, "field 'tvYunshop'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_yunshop, "field 'rlYunshop' and method 'onViewClicked'");
    target.rlYunshop = Utils.castView(view, R.id.rl_yunshop, "field 'rlYunshop'", RelativeLayout.class);
    rlYunshopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'mTvOrderTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_time, "field 'mRlTime' and method 'onViewClicked'");
    target.mRlTime = Utils.castView(view, R.id.rl_time, "field 'mRlTime'", RelativeLayout.class);
    rlTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'mTvUser'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlUser, "field 'mRlUser' and method 'onViewClicked'");
    target.mRlUser = Utils.castView(view, R.id.rlUser, "field 'mRlUser'", RelativeLayout.class);
    rlUserClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mIv is bound as a TextView despite its name, as are mPreTimeIv and mPreHandlerIv below;
    // making these widgets ImageView in the layout would fail the cast here.
    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIv'", TextView.class);
    target.mTvRemarks = Utils.findRequiredViewAsType(source, R.id.tvRemarks, "field 'mTvRemarks'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlRemarks, "field 'mRlRemarks' and method 'onViewClicked'");
    target.mRlRemarks = Utils.castView(view, R.id.rlRemarks, "field 'mRlRemarks'", RelativeLayout.class);
    rlRemarksClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'mCbCheck'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.rl_print_check, "field 'mRlPrintCheck' and method 'onViewClicked'");
    target.mRlPrintCheck = Utils.castView(view, R.id.rl_print_check, "field 'mRlPrintCheck'", RelativeLayout.class);
    rlPrintCheckClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    target.mTvPreferential = Utils.findRequiredViewAsType(source, R.id.tv_preferential, "field 'mTvPreferential'", TextView.class);
    target.mLl1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'mLl1'", LinearLayout.class);
    target.mTvDealAmount = Utils.findRequiredViewAsType(source, R.id.tv_deal_amount, "field 'mTvDealAmount'", TextView.class);
    target.mTvPayName2 = Utils.findRequiredViewAsType(source, R.id.tvPayName2, "field 'mTvPayName2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_more, "field 'mRlMore' and method 'onViewClicked'");
    target.mRlMore = Utils.castView(view, R.id.rl_more, "field 'mRlMore'", RelativeLayout.class);
    rlMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The only clickable view cast to TextView rather than to a layout class.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'mTvCommit' and method 'onViewClicked'");
    target.mTvCommit = Utils.castView(view, R.id.tv_commit, "field 'mTvCommit'", TextView.class);
    tvCommitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mAmountReceiveRl = Utils.findRequiredViewAsType(source, R.id.amount_receive_rl, "field 'mAmountReceiveRl'", RelativeLayout.class);
    target.mPreTimeIv = Utils.findRequiredViewAsType(source, R.id.pre_time_iv, "field 'mPreTimeIv'", TextView.class);
    target.mPreHandlerIv = Utils.findRequiredViewAsType(source, R.id.pre_handler_iv, "field 'mPreHandlerIv'", TextView.class);
    target.tvArrow = Utils.findRequiredViewAsType(source, R.id.tv_arrow, "field 'tvArrow'", TextView.class);
    // rlSendAddress is cast to LinearLayout, while the other rl-prefixed clickable fields are
    // RelativeLayout, so the layout must use LinearLayout for this id.
    view = Utils.findRequiredView(source, R.id.rl_send_address, "field 'rlSendAddress' and method 'onViewClicked'");
    target.rlSendAddress = Utils.castView(view, R.id.rl_send_address, "field 'rlSendAddress'", LinearLayout.class);
    rlSendAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound only for its click. The description names just the method, and no fragment field
    // receives this view, so the fragment sees it only as the view passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.remark_scan_iv, "method 'onViewClicked'");
    remarkScanIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Second click-only view; like remark_scan_iv, unbind can reach it solely through
    // scanIvClickView.
    view = Utils.findRequiredView(source, R.id.scan_iv, "method 'onViewClicked'");
    scanIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears in two passes: first every fragment field set by the constructor, then each remembered
   * click view's listener, so the views' listeners no longer hold the fragment.
   */
  @Override
  public void unbind() {
    PreSettleAccountsFragment target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReturnTv = null;
    target.mSettleTitleTv = null;
    target.mRlTop = null;
    target.mTvName = null;
    target.mTvAddress = null;
    target.mTvGoodsPrice = null;
    target.mTvAmountDes = null;
    target.mCollectOrReturnTv = null;
    target.mEtAmountReceive = null;
    target.mTvPayName = null;
    target.mRlPayType = null;
    target.mTvBalance = null;
    target.mCustomerBalanceCb = null;
    target.mBalanceRl = null;
    target.mTvStoreName = null;
    target.mRlStore = null;
    target.tvYunshop = null;
    target.rlYunshop = null;
    target.mTvOrderTime = null;
    target.mRlTime = null;
    target.mTvUser = null;
    target.mRlUser = null;
    target.mIv = null;
    target.mTvRemarks = null;
    target.mRlRemarks = null;
    target.mCbCheck = null;
    target.mRlPrintCheck = null;
    target.mTvAmount = null;
    target.mTvPreferential = null;
    target.mLl1 = null;
    target.mTvDealAmount = null;
    target.mTvPayName2 = null;
    target.mRlMore = null;
    target.mTvCommit = null;
    target.mAmountReceiveRl = null;
    target.mPreTimeIv = null;
    target.mPreHandlerIv = null;
    target.tvArrow = null;
    target.rlSendAddress = null;

    // Within each pair, the listener is removed through the field before the field is nulled; the
    // reverse order would throw NullPointerException.
    rlPayTypeClickView.setOnClickListener(null);
    rlPayTypeClickView = null;
    rlStoreClickView.setOnClickListener(null);
    rlStoreClickView = null;
    rlYunshopClickView.setOnClickListener(null);
    rlYunshopClickView = null;
    rlTimeClickView.setOnClickListener(null);
    rlTimeClickView = null;
    rlUserClickView.setOnClickListener(null);
    rlUserClickView = null;
    rlRemarksClickView.setOnClickListener(null);
    rlRemarksClickView = null;
    rlPrintCheckClickView.setOnClickListener(null);
    rlPrintCheckClickView = null;
    rlMoreClickView.setOnClickListener(null);
    rlMoreClickView = null;
    tvCommitClickView.setOnClickListener(null);
    tvCommitClickView = null;
    rlSendAddressClickView.setOnClickListener(null);
    rlSendAddressClickView = null;
    remarkScanIvClickView.setOnClickListener(null);
    remarkScanIvClickView = null;
    scanIvClickView.setOnClickListener(null);
    scanIvClickView = null;
  }
}
