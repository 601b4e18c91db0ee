/*
 * Finds the views of the purchase settle-accounts screen inside a source view, stores them in the
 * fragment's fields, and routes clicks on thirteen views to the fragment's onViewClicked, which
 * receives the clicked view. The constructor does every lookup and attaches every listener at
 * once. unbind() undoes this by nulling each field and detaching each listener, and it may run
 * only once per binding.
 */
package com.landanex.aimi.module.warehouse.fragment.purchase;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class PurchaseSettleAccountsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the views; it becomes null on unbind, which marks the binding as
   * cleared.
   */
  private PurchaseSettleAccountsFragment target;

  /**
   * Each clickable view is kept so unbind can detach its listener, including the six views that
   * have no field in the fragment.
   */
  private View etAmountReceiveView;
  private View rlRemarksView;
  private View rlTimeView;
  private View rlUserView;
  private View rlPayTypeView;
  private View rlStoreView;
  private View feeRlView;
  private View rlMoreView;
  private View rlSendAddressView;
  private View tvCommitView;
  private View rlPrintCheckView;
  private View remarkScanIvView;
  private View scanIvView;

  public PurchaseSettleAccountsFragment_ViewBinding(final PurchaseSettleAccountsFragment target,
      View source) {
    this.target = target;

    // Reused holder for each clickable view, which is found as a plain View first so it can get
    // both a listener and, where needed, a typed field.
    View view;
    // Each required lookup fails if the id is missing from the layout or the view is not of the
    // requested type.
    target.mReturnIv = Utils.findRequiredViewAsType(source, R.id.return_iv, "field 'mReturnIv'", ImageView.class);
    target.tv_store_name = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tv_store_name'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    view = Utils.findRequiredView(source, R.id.etAmountReceive, "field 'etAmountReceive' and method 'onViewClicked'");
    // etAmountReceive is an EditText, yet it also gets a click listener, so a tap on it reaches
    // onViewClicked.
    target.etAmountReceive = Utils.castView(view, R.id.etAmountReceive, "field 'etAmountReceive'", EditText.class);
    etAmountReceiveView = view;
    // DebouncingOnClickListener drops a click that comes before an earlier one has been handled,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    // The field and id names differ here (tvUser, tv_user), so a field cannot be matched to its
    // layout id by name alone.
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
    // The balance row and its checkbox are bound without a click listener.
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
    target.mSettleTitleTv = Utils.findRequiredViewAsType(source, R.id.settle_title_tv, "field 'mSettleTitleTv'", TextView.class);
    target.mCollectOrReturnTv = Utils.findRequiredViewAsType(source, R.id.collect_or_return_tv, "field 'mCollectOrReturnTv'", TextView.class);
    target.mStoreTextTv = Utils.findRequiredViewAsType(source, R.id.store_text_tv, "field 'mStoreTextTv'", TextView.class);
    // cbPrint is bound to the id cb_check, another place where the field and id names differ.
    target.cbPrint = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cbPrint'", CheckBox.class);
    // Both are bound as TextView, so the fragment must declare these fields with a type that a
    // TextView can be cast to.
    target.mPurchaseTimeIv = Utils.findRequiredViewAsType(source, R.id.purchase_time_iv, "field 'mPurchaseTimeIv'", TextView.class);
    target.mPurchaseHandlerIv = Utils.findRequiredViewAsType(source, R.id.purchase_handler_iv, "field 'mPurchaseHandlerIv'", TextView.class);
    target.mFeeTv = Utils.findRequiredViewAsType(source, R.id.fee_tv, "field 'mFeeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fee_rl, "field 'mFeeRl' and method 'onViewClicked'");
    target.mFeeRl = Utils.castView(view, R.id.fee_rl, "field 'mFeeRl'", RelativeLayout.class);
    feeRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFeeShowTv = Utils.findRequiredViewAsType(source, R.id.fee_show_tv, "field 'mFeeShowTv'", TextView.class);
    target.tvPayMode = Utils.findRequiredViewAsType(source, R.id.tvPayMode, "field 'tvPayMode'", TextView.class);
    // From here on, the views have no fragment field; the error text names only the method, and
    // the view is kept here solely so unbind can detach its listener.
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
    // tv_commit is wired the same way as the other views, so every action on this screen passes
    // through the single onViewClicked method.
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
    view = Utils.findRequiredView(source, R.id.remark_scan_iv, "method 'onViewClicked'");
    remarkScanIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scan_iv, "method 'onViewClicked'");
    scanIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PurchaseSettleAccountsFragment target = this.target;
    // Guards against a second unbind, which would otherwise null fields of a fragment that may
    // have been bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the fragment drop its hold on the view tree; code that uses these
    // fields after unbind sees null.
    target.mReturnIv = null;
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
    target.mStoreTextTv = null;
    target.cbPrint = null;
    target.mPurchaseTimeIv = null;
    target.mPurchaseHandlerIv = null;
    target.mFeeTv = null;
    target.mFeeRl = null;
    target.mFeeShowTv = null;
    target.tvPayMode = null;

    // Each listener is removed before its reference is dropped, so the detached views no longer
    // point back to the fragment through the click callback.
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
    feeRlView.setOnClickListener(null);
    feeRlView = null;
    // The six views without fragment fields are cleared the same way, which is the only reason
    // they were stored.
    rlMoreView.setOnClickListener(null);
    rlMoreView = null;
    rlSendAddressView.setOnClickListener(null);
    rlSendAddressView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    rlPrintCheckView.setOnClickListener(null);
    rlPrintCheckView = null;
    remarkScanIvView.setOnClickListener(null);
    remarkScanIvView = null;
    scanIvView.setOnClickListener(null);
    scanIvView = null;
  }
}
