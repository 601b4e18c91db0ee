/*
 * Connects the settle-accounts screen's layout to the activity: it stores each view in an activity
 * field, and sends clicks on 17 of those views to the activity's single onViewClicked handler. The
 * two-argument constructor finds every view by id under a root view and casts it to the field's
 * type. For each clickable view it also keeps a private reference, which unbind needs later to
 * remove the listener. unbind may run only once: it first clears the activity's fields, then
 * detaches and forgets every stored listener view.
 */
package com.landanex.aimi.module.sale.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

/**
 * Holds the activity while bound; the null check on target in unbind is what stops a second unbind
 * from running.
 */
public class OpenOrderSettleAccountsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled at the start of unbind, so it doubles as the "still bound"
   * flag.
   */
  private OpenOrderSettleAccountsActivity target;

  /**
   * Each of the 17 View fields below keeps a clickable view only so unbind can remove its
   * listener; for returnTv, rl_more, rl_send_address, tv_commit, rl_print_check and both scan
   * icons this is the only reference, since the activity has no field for them.
   */
  private View etAmountReceiveView;

  private View rlRemarksView;

  private View rlTimeView;

  private View rlUserView;

  private View rlPayTypeView;

  private View rlStoreView;

  private View settleTitleTvView;

  private View storeRlView;

  private View feeRlView;

  private View rlYunshopView;

  private View returnTvView;

  private View rlMoreView;

  private View rlSendAddressView;

  private View tvCommitView;

  private View rlPrintCheckView;

  private View settleScanIvView;

  private View remarkScanIvView;

  /**
   * Uses the window's decor view as the search root, so ids are looked up across the whole window;
   * the activity's content view must already be set or the required-view lookups fail.
   */
  @UiThread
  public OpenOrderSettleAccountsActivity_ViewBinding(OpenOrderSettleAccountsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenOrderSettleAccountsActivity_ViewBinding(final OpenOrderSettleAccountsActivity target,
      View source) {
    this.target = target;

    // Reused temporary for every view that needs both a field and a click listener.
    View view;
    // findRequiredViewAsType fails with an exception if the id is absent or the view has another
    // type; the quoted text names the field in that error.
    target.tv_store_name = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tv_store_name'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    // Done in two steps, find then cast, because the same view is also stored in
    // etAmountReceiveView and given a listener; the message names both the field and the handler.
    view = Utils.findRequiredView(source, R.id.etAmountReceive, "field 'etAmountReceive' and method 'onViewClicked'");
    target.etAmountReceive = Utils.castView(view, R.id.etAmountReceive, "field 'etAmountReceive'", EditText.class);
    etAmountReceiveView = view;
    // Clicks pass through ButterKnife's debouncing listener, which ignores a click arriving while
    // an earlier one is still being debounced, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same method with the clicked view, so the activity must branch
        // on that view's id; a new clickable view needs a matching case there.
        target.onViewClicked(p0);
      }
    });
    target.tv_goods_price = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tv_goods_price'", TextView.class);
    target.tv_order_time = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tv_order_time'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.tv_preferential = Utils.findRequiredViewAsType(source, R.id.tv_preferential, "field 'tv_preferential'", TextView.class);
    target.tv_deal_amount = Utils.findRequiredViewAsType(source, R.id.tv_deal_amount, "field 'tv_deal_amount'", TextView.class);
    target.tvPayName = Utils.findRequiredViewAsType(source, R.id.tvPayName, "field 'tvPayName'", TextView.class);
    target.tvPayName2 = Utils.findRequiredViewAsType(source, R.id.tvPayName2, "field 'tvPayName2'", TextView.class);
    // The field name tvUser differs from the layout id tv_user; the id is what the lookup uses.
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tvRemarks, "field 'tvRemarks'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);
    target.tvAmountDes = Utils.findRequiredViewAsType(source, R.id.tvAmountDes, "field 'tvAmountDes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlRemarks, "field 'mRlRemarks' and method 'onViewClicked'");
    target.mRlRemarks = Utils.castView(view, R.id.rlRemarks, "field 'mRlRemarks'", RelativeLayout.class);
    rlRemarksView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_time, "field 'mRlTime' and method 'onViewClicked'");
    target.mRlTime = Utils.castView(view, R.id.rl_time, "field 'mRlTime'", RelativeLayout.class);
    rlTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlUser, "field 'mRlUser' and method 'onViewClicked'");
    target.mRlUser = Utils.castView(view, R.id.rlUser, "field 'mRlUser'", RelativeLayout.class);
    rlUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // balance_rl and customer_balance_cb are bound as fields only, with no click listener here.
    target.mBalanceRl = Utils.findRequiredViewAsType(source, R.id.balance_rl, "field 'mBalanceRl'", RelativeLayout.class);
    target.mCustomerBalanceCb = Utils.findRequiredViewAsType(source, R.id.customer_balance_cb, "field 'mCustomerBalanceCb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.rlPayType, "field 'mRlPayType' and method 'onViewClicked'");
    target.mRlPayType = Utils.castView(view, R.id.rlPayType, "field 'mRlPayType'", RelativeLayout.class);
    rlPayTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_store, "field 'mRlStore' and method 'onViewClicked'");
    target.mRlStore = Utils.castView(view, R.id.rl_store, "field 'mRlStore'", RelativeLayout.class);
    rlStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settle_title_tv, "field 'mSettleTitleTv' and method 'onViewClicked'");
    target.mSettleTitleTv = Utils.castView(view, R.id.settle_title_tv, "field 'mSettleTitleTv'", TextView.class);
    settleTitleTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCollectOrReturnTv = Utils.findRequiredViewAsType(source, R.id.collect_or_return_tv, "field 'mCollectOrReturnTv'", TextView.class);
    target.mStoreTv = Utils.findRequiredViewAsType(source, R.id.store_tv, "field 'mStoreTv'", TextView.class);
    target.mStoreNameTv = Utils.findRequiredViewAsType(source, R.id.store_name_tv, "field 'mStoreNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.store_rl, "field 'mStoreRl' and method 'onViewClicked'");
    target.mStoreRl = Utils.castView(view, R.id.store_rl, "field 'mStoreRl'", RelativeLayout.class);
    storeRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The print checkbox uses the layout id cb_check but is stored as cbPrint; rl_print_check
    // below is a separate clickable view.
    target.cbPrint = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cbPrint'", CheckBox.class);
    target.mAmountReceiveRl = Utils.findRequiredViewAsType(source, R.id.amount_receive_rl, "field 'mAmountReceiveRl'", RelativeLayout.class);
    // Both "_iv" ids are bound as TextView, so the layout must declare TextViews there or the cast
    // fails.
    target.mSaleTimeIv = Utils.findRequiredViewAsType(source, R.id.sale_time_iv, "field 'mSaleTimeIv'", TextView.class);
    target.mSaleHandlerIv = Utils.findRequiredViewAsType(source, R.id.sale_handler_iv, "field 'mSaleHandlerIv'", TextView.class);
    target.mFeeTv = Utils.findRequiredViewAsType(source, R.id.fee_tv, "field 'mFeeTv'", TextView.class);
    target.mFeeShowTv = Utils.findRequiredViewAsType(source, R.id.fee_show_tv, "field 'mFeeShowTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fee_rl, "field 'mFeeRl' and method 'onViewClicked'");
    target.mFeeRl = Utils.castView(view, R.id.fee_rl, "field 'mFeeRl'", RelativeLayout.class);
    feeRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPayMode = Utils.findRequiredViewAsType(source, R.id.tvPayMode, "field 'tvPayMode'", TextView.class);
    target.tvYunshop = Utils.findRequiredViewAsType(source, R.id.tv_yunshop, "field 'tvYunshop'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_yunshop, "field 'rlYunshop' and method 'onViewClicked'");
    target.rlYunshop = Utils.castView(view, R.id.rl_yunshop, "field 'rlYunshop'", RelativeLayout.class);
    rlYunshopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Click-only binding: the view is not assigned to any activity field, only to returnTvView.
    view = Utils.findRequiredView(source, R.id.returnTv, "method 'onViewClicked'");
    returnTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_more, "method 'onViewClicked'");
    rlMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_send_address, "method 'onViewClicked'");
    rlSendAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_print_check, "method 'onViewClicked'");
    rlPrintCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two scan icons are likewise click-only and share onViewClicked with everything else.
    view = Utils.findRequiredView(source, R.id.settle_scan_iv, "method 'onViewClicked'");
    settleScanIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.remark_scan_iv, "method 'onViewClicked'");
    remarkScanIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases everything the constructor attached; a second call throws instead of silently doing
   * nothing.
   */
  @Override
  @CallSuper
  public void unbind() {
    OpenOrderSettleAccountsActivity target = this.target;
    // Calling unbind twice, or after target was cleared, ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so that the instance counts as unbound from this point on.
    this.target = null;

    // Nulling the activity's fields drops its references to views of a layout that is being torn
    // down.
    target.tv_store_name = null;
    target.tv_name = null;
    target.tv_address = null;
    target.etAmountReceive = null;
    target.tv_goods_price = null;
    target.tv_order_time = null;
    target.tv_amount = null;
    target.tv_preferential = null;
    target.tv_deal_amount = null;
    target.tvPayName = null;
    target.tvPayName2 = null;
    target.tvUser = null;
    target.tvRemarks = null;
    target.tvBalance = null;
    target.tvAmountDes = null;
    target.mRlRemarks = null;
    target.mRlTime = null;
    target.mRlUser = null;
    target.mBalanceRl = null;
    target.mCustomerBalanceCb = null;
    target.mRlPayType = null;
    target.mRlStore = null;
    target.mSettleTitleTv = null;
    target.mCollectOrReturnTv = null;
    target.mStoreTv = null;
    target.mStoreNameTv = null;
    target.mStoreRl = null;
    target.cbPrint = null;
    target.mAmountReceiveRl = null;
    target.mSaleTimeIv = null;
    target.mSaleHandlerIv = null;
    target.mFeeTv = null;
    target.mFeeShowTv = null;
    target.mFeeRl = null;
    target.tvPayMode = null;
    target.tvYunshop = null;
    target.rlYunshop = null;

    // Removing listeners matters because each anonymous listener captures target, so a view still
    // holding one would keep the activity reachable.
    etAmountReceiveView.setOnClickListener(null);
    etAmountReceiveView = null;
    rlRemarksView.setOnClickListener(null);
    rlRemarksView = null;
    rlTimeView.setOnClickListener(null);
    rlTimeView = null;
    rlUserView.setOnClickListener(null);
    rlUserView = null;
    rlPayTypeView.setOnClickListener(null);
    rlPayTypeView = null;
    rlStoreView.setOnClickListener(null);
    rlStoreView = null;
    settleTitleTvView.setOnClickListener(null);
    settleTitleTvView = null;
    storeRlView.setOnClickListener(null);
    storeRlView = null;
    feeRlView.setOnClickListener(null);
    feeRlView = null;
    rlYunshopView.setOnClickListener(null);
    rlYunshopView = null;
    returnTvView.setOnClickListener(null);
    returnTvView = null;
    rlMoreView.setOnClickListener(null);
    rlMoreView = null;
    rlSendAddressView.setOnClickListener(null);
    rlSendAddressView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    rlPrintCheckView.setOnClickListener(null);
    rlPrintCheckView = null;
    settleScanIvView.setOnClickListener(null);
    settleScanIvView = null;
    remarkScanIvView.setOnClickListener(null);
    remarkScanIvView = null;
  }
}
