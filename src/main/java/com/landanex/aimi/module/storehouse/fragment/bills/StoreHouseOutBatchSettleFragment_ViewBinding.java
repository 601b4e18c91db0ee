/*
 * Binds the many views of a StoreHouseOutBatchSettleFragment layout into that fragment's fields
 * and routes clicks on seven container and button views to its single onViewClicked method. The
 * constructor resolves each id inside the given source view and casts it to the field's declared
 * type. It stores each clickable view in a field of its own, so unbind can remove the listeners
 * after nulling the fragment's references. Binding must precede any use of these fields, and
 * unbind may run only once; a repeat call throws IllegalStateException.
 */
package com.landanex.aimi.module.storehouse.fragment.bills;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.landanex.aimi.shared.widget.AutoLinefeedLayout;

import me.dkzwm.widget.fet.FormattedEditText;

public class StoreHouseOutBatchSettleFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind checks and clears it to detect a second call.
   */
  private StoreHouseOutBatchSettleFragment target;

  /**
   * The seven fields from here to tvCommitView each hold a clickable view only so unbind can
   * remove its listener.
   */
  private View haveCustomerLlView;

  private View sendWayLlView;

  private View transferStatusRlView;

  private View transferTimeLlView;

  private View storehouseManLlView;

  private View printSetLlView;

  private View tvCommitView;

  public StoreHouseOutBatchSettleFragment_ViewBinding(
      final StoreHouseOutBatchSettleFragment target, View source) {
    this.target = target;

    target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
    target.mItemOrderNoTv = Utils.findRequiredViewAsType(source, R.id.item_order_no_tv, "field 'mItemOrderNoTv'", TextView.class);
    target.mItemUnitInfoTv = Utils.findRequiredViewAsType(source, R.id.item_unit_info_tv, "field 'mItemUnitInfoTv'", TextView.class);
    target.mItemAddressTv = Utils.findRequiredViewAsType(source, R.id.item_address_tv, "field 'mItemAddressTv'", TextView.class);
    target.mItemAddressLineTv = Utils.findRequiredViewAsType(source, R.id.item_address_line_tv, "field 'mItemAddressLineTv'", TextView.class);
    target.mItemCustomerInfoTv = Utils.findRequiredViewAsType(source, R.id.item_customer_info_tv, "field 'mItemCustomerInfoTv'", TextView.class);
    target.mItemNumAmountTv = Utils.findRequiredViewAsType(source, R.id.item_num_amount_tv, "field 'mItemNumAmountTv'", TextView.class);
    View view;
    // findRequiredView plus castView is used for each clickable view, rather than
    // findRequiredViewAsType, because the uncast View is kept and given a listener. The
    // description names both the field and onViewClicked, so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.have_customer_ll, "field 'mHaveCustomerLl' and method 'onViewClicked'");
    target.mHaveCustomerLl = Utils.castView(view, R.id.have_customer_ll, "field 'mHaveCustomerLl'", LinearLayout.class);
    haveCustomerLlView = view;
    // The debouncing listener drops a second click that lands before the main thread re-enables
    // clicks, so a rapid double tap on any of the seven views reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view here calls the same handler, which must branch on the received
        // view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_way_ll, "field 'mSendWayLl' and method 'onViewClicked'");
    target.mSendWayLl = Utils.castView(view, R.id.send_way_ll, "field 'mSendWayLl'", LinearLayout.class);
    sendWayLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCountsTitleTv = Utils.findRequiredViewAsType(source, R.id.counts_title_tv, "field 'mCountsTitleTv'", TextView.class);
    target.mOutAndInCountsTv = Utils.findRequiredViewAsType(source, R.id.out_and_in_counts_tv, "field 'mOutAndInCountsTv'", TextView.class);
    target.mOutLl = Utils.findRequiredViewAsType(source, R.id.out_ll, "field 'mOutLl'", LinearLayout.class);
    target.mStoreTitleTv = Utils.findRequiredViewAsType(source, R.id.store_title_tv, "field 'mStoreTitleTv'", TextView.class);
    target.mOutAndInStoreTv = Utils.findRequiredViewAsType(source, R.id.out_and_in_store_tv, "field 'mOutAndInStoreTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.transfer_status_rl, "field 'mTransferStatusRl' and method 'onViewClicked'");
    // The field receives the result of a LinearLayout cast; a layout that declares a different
    // view class for this id fails here.
    target.mTransferStatusRl = Utils.castView(view, R.id.transfer_status_rl, "field 'mTransferStatusRl'", LinearLayout.class);
    transferStatusRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTimeTitleTv = Utils.findRequiredViewAsType(source, R.id.time_title_tv, "field 'mTimeTitleTv'", TextView.class);
    target.mOutAndInTimeTv = Utils.findRequiredViewAsType(source, R.id.out_and_in_time_tv, "field 'mOutAndInTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.transfer_time_ll, "field 'mTransferTimeLl' and method 'onViewClicked'");
    target.mTransferTimeLl = Utils.castView(view, R.id.transfer_time_ll, "field 'mTransferTimeLl'", LinearLayout.class);
    transferTimeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mStorehouseManTv = Utils.findRequiredViewAsType(source, R.id.storehouse_man_tv, "field 'mStorehouseManTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.storehouse_man_ll, "field 'mStorehouseManLl' and method 'onViewClicked'");
    target.mStorehouseManLl = Utils.castView(view, R.id.storehouse_man_ll, "field 'mStorehouseManLl'", LinearLayout.class);
    storehouseManLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mPrintSetTv = Utils.findRequiredViewAsType(source, R.id.print_set_tv, "field 'mPrintSetTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.print_set_ll, "field 'mPrintSetLl' and method 'onViewClicked'");
    target.mPrintSetLl = Utils.castView(view, R.id.print_set_ll, "field 'mPrintSetLl'", LinearLayout.class);
    printSetLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remark field is bound as the FormattedEditText widget type, so the layout must declare
    // that class for this id.
    target.mEdtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'mEdtContent'", FormattedEditText.class);
    target.mRemarkLl = Utils.findRequiredViewAsType(source, R.id.remark_ll, "field 'mRemarkLl'", LinearLayout.class);
    target.mAutoLineLayout = Utils.findRequiredViewAsType(source, R.id.auto_line_layout, "field 'mAutoLineLayout'", AutoLinefeedLayout.class);
    // The commit view is bound last among the clickable views; like the others it has its own
    // field for listener removal in unbind.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'mTvCommit' and method 'onViewClicked'");
    target.mTvCommit = Utils.castView(view, R.id.tv_commit, "field 'mTvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two plain bindings come after the clickable ones; their order has no effect, since
    // every lookup searches the same source view.
    target.mHaveCustomerIv = Utils.findRequiredViewAsType(source, R.id.have_customer_iv, "field 'mHaveCustomerIv'", ImageView.class);
    target.mSendTitleTv = Utils.findRequiredViewAsType(source, R.id.send_title_tv, "field 'mSendTitleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    StoreHouseOutBatchSettleFragment target = this.target;
    // Guards against a double unbind, in which the listener fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call fails at the guard above.
    this.target = null;

    target.mTitleReturnIv = null;
    target.mTitleContentTv = null;
    target.mItemOrderNoTv = null;
    target.mItemUnitInfoTv = null;
    target.mItemAddressTv = null;
    target.mItemAddressLineTv = null;
    target.mItemCustomerInfoTv = null;
    target.mItemNumAmountTv = null;
    target.mHaveCustomerLl = null;
    target.mSendWayLl = null;
    target.mCountsTitleTv = null;
    target.mOutAndInCountsTv = null;
    target.mOutLl = null;
    target.mStoreTitleTv = null;
    target.mOutAndInStoreTv = null;
    target.mTransferStatusRl = null;
    target.mTimeTitleTv = null;
    target.mOutAndInTimeTv = null;
    target.mTransferTimeLl = null;
    target.mStorehouseManTv = null;
    target.mStorehouseManLl = null;
    target.mPrintSetTv = null;
    target.mPrintSetLl = null;
    target.mEdtContent = null;
    target.mRemarkLl = null;
    target.mAutoLineLayout = null;
    target.mTvCommit = null;
    target.mHaveCustomerIv = null;
    target.mSendTitleTv = null;

    // Each listener captures target, so removing all seven releases the fragment from the view
    // hierarchy's references.
    haveCustomerLlView.setOnClickListener(null);
    haveCustomerLlView = null;
    sendWayLlView.setOnClickListener(null);
    sendWayLlView = null;
    transferStatusRlView.setOnClickListener(null);
    transferStatusRlView = null;
    transferTimeLlView.setOnClickListener(null);
    transferTimeLlView = null;
    storehouseManLlView.setOnClickListener(null);
    storehouseManLlView = null;
    printSetLlView.setOnClickListener(null);
    printSetLlView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
