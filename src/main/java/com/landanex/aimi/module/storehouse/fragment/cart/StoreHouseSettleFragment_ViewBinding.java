/*
 * Binds StoreHouseSettleFragment to its layout. The constructor finds twenty-two views by resource
 * id in the source view and writes each into a fragment field. Ten of them get debounced click
 * listeners that all forward to the fragment's onViewClicked: the send-way, out, in,
 * transfer-status, transfer-time, storehouse-man, print-set and remark rows, the more row and the
 * commit text. unbind may run once: it nulls the twenty-two fields, then detaches the ten
 * listeners and drops the views kept for them.
 */
package com.landanex.aimi.module.storehouse.fragment.cart;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class StoreHouseSettleFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null here marks the binding as already cleared.
   */
  private StoreHouseSettleFragment target;

  /**
   * The ten views that carry a click listener, held only so unbind can remove those listeners
   * later.
   */
  private View sendWayLlView;
  private View outLlView;
  private View inLlView;
  private View transferStatusRlView;
  private View transferTimeLlView;
  private View storehouseManLlView;
  private View printSetLlView;
  private View remarkLlView;
  private View rlMoreView;
  private View tvCommitView;

  /**
   * Each lookup is required: a missing id, or a widget that is not of the requested class, makes
   * Butterknife throw with the quoted field text in its message. The layout must therefore define
   * every id used below.
   */
  public StoreHouseSettleFragment_ViewBinding(final StoreHouseSettleFragment target, View source) {
    this.target = target;

    View view;
    target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
    target.mSendWayNameTv = Utils.findRequiredViewAsType(source, R.id.send_way_name_tv, "field 'mSendWayNameTv'", TextView.class);
    // Fetched first as a plain View so one reference can be kept for unbind, given the listener
    // and then cast into the fragment's field.
    view = Utils.findRequiredView(source, R.id.send_way_ll, "field 'mSendWayLl' and method 'onViewClicked'");
    target.mSendWayLl = Utils.castView(view, R.id.send_way_ll, "field 'mSendWayLl'", LinearLayout.class);
    sendWayLlView = view;
    // All ten listeners call the same fragment method, so onViewClicked must branch on the view it
    // receives, for instance by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mOutWarehouseTv = Utils.findRequiredViewAsType(source, R.id.out_warehouse_tv, "field 'mOutWarehouseTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.out_ll, "field 'mOutLl' and method 'onViewClicked'");
    target.mOutLl = Utils.castView(view, R.id.out_ll, "field 'mOutLl'", LinearLayout.class);
    outLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mInWarehouseTv = Utils.findRequiredViewAsType(source, R.id.in_warehouse_tv, "field 'mInWarehouseTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.in_ll, "field 'mInLl' and method 'onViewClicked'");
    target.mInLl = Utils.castView(view, R.id.in_ll, "field 'mInLl'", LinearLayout.class);
    inLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTransferStatusTv = Utils.findRequiredViewAsType(source, R.id.transfer_status_tv, "field 'mTransferStatusTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.transfer_status_rl, "field 'mTransferStatusRl' and method 'onViewClicked'");
    // Cast to LinearLayout, so the element with this id must be a LinearLayout or a subclass, or
    // the cast check throws.
    target.mTransferStatusRl = Utils.castView(view, R.id.transfer_status_rl, "field 'mTransferStatusRl'", LinearLayout.class);
    transferStatusRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTransferTimeTv = Utils.findRequiredViewAsType(source, R.id.transfer_time_tv, "field 'mTransferTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.transfer_time_ll, "field 'mTransferTimeLl' and method 'onViewClicked'");
    target.mTransferTimeLl = Utils.castView(view, R.id.transfer_time_ll, "field 'mTransferTimeLl'", LinearLayout.class);
    transferTimeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mStorehouseManTv = Utils.findRequiredViewAsType(source, R.id.storehouse_man_tv, "field 'mStorehouseManTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.storehouse_man_ll, "field 'mStorehouseManLl' and method 'onViewClicked'");
    target.mStorehouseManLl = Utils.castView(view, R.id.storehouse_man_ll, "field 'mStorehouseManLl'", LinearLayout.class);
    storehouseManLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mPrintSetTv = Utils.findRequiredViewAsType(source, R.id.print_set_tv, "field 'mPrintSetTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.print_set_ll, "field 'mPrintSetLl' and method 'onViewClicked'");
    target.mPrintSetLl = Utils.castView(view, R.id.print_set_ll, "field 'mPrintSetLl'", LinearLayout.class);
    printSetLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRemarkTv = Utils.findRequiredViewAsType(source, R.id.remark_tv, "field 'mRemarkTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.remark_ll, "field 'mRemarkLl' and method 'onViewClicked'");
    target.mRemarkLl = Utils.castView(view, R.id.remark_ll, "field 'mRemarkLl'", LinearLayout.class);
    remarkLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two amount text views get no listener, so unbind only nulls their fields and has no
    // stored view to detach for them.
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    target.mTvDealAmount = Utils.findRequiredViewAsType(source, R.id.tv_deal_amount, "field 'mTvDealAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_more, "field 'mRlMore' and method 'onViewClicked'");
    target.mRlMore = Utils.castView(view, R.id.rl_more, "field 'mRlMore'", RelativeLayout.class);
    rlMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The commit text view is bound last; like the rows it only forwards its clicks to the
    // fragment.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'mTvCommit' and method 'onViewClicked'");
    target.mTvCommit = Utils.castView(view, R.id.tv_commit, "field 'mTvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    StoreHouseSettleFragment target = this.target;
    // The first unbind nulls target, so a second call fails here instead of clearing fields that
    // are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields lets the views be collected even while the fragment instance
    // itself stays alive.
    target.mTitleReturnIv = null;
    target.mTitleContentTv = null;
    target.mSendWayNameTv = null;
    target.mSendWayLl = null;
    target.mOutWarehouseTv = null;
    target.mOutLl = null;
    target.mInWarehouseTv = null;
    target.mInLl = null;
    target.mTransferStatusTv = null;
    target.mTransferStatusRl = null;
    target.mTransferTimeTv = null;
    target.mTransferTimeLl = null;
    target.mStorehouseManTv = null;
    target.mStorehouseManLl = null;
    target.mPrintSetTv = null;
    target.mPrintSetLl = null;
    target.mRemarkTv = null;
    target.mRemarkLl = null;
    target.mTvAmount = null;
    target.mTvDealAmount = null;
    target.mRlMore = null;
    target.mTvCommit = null;

    // Each listener captured the fragment as target, so detaching it before dropping the stored
    // view cuts the views' link back to the fragment.
    sendWayLlView.setOnClickListener(null);
    sendWayLlView = null;
    outLlView.setOnClickListener(null);
    outLlView = null;
    inLlView.setOnClickListener(null);
    inLlView = null;
    transferStatusRlView.setOnClickListener(null);
    transferStatusRlView = null;
    transferTimeLlView.setOnClickListener(null);
    transferTimeLlView = null;
    storehouseManLlView.setOnClickListener(null);
    storehouseManLlView = null;
    printSetLlView.setOnClickListener(null);
    printSetLlView = null;
    remarkLlView.setOnClickListener(null);
    remarkLlView = null;
    rlMoreView.setOnClickListener(null);
    rlMoreView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
