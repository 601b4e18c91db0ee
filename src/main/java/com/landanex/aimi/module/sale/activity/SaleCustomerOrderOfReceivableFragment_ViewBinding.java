/*
 * Looks up the fragment's views inside a root view the caller supplies and stores them in the
 * target's fields. It also routes clicks on three views to the target's onViewClicked. unbind
 * undoes all of this: it clears the target's fields and removes the listeners, and it may run only
 * once per binding.
 */
package com.landanex.aimi.module.sale.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleCustomerOrderOfReceivableFragment_ViewBinding implements Unbinder {
  private SaleCustomerOrderOfReceivableFragment target;

  /**
   * view7f090ddf, view7f090337 and view7f090c48 keep the three clickable views only so unbind can
   * remove their click listeners later.
   */
  private View view7f090ddf;

  private View view7f090337;

  private View view7f090c48;

  /**
   * Each required lookup throws IllegalStateException if the id is missing from source or the view
   * has another type, and the quoted text names the field or method in that message.
   */
  @UiThread
  public SaleCustomerOrderOfReceivableFragment_ViewBinding(final SaleCustomerOrderOfReceivableFragment target,
      View source) {
    this.target = target;

    View view;
    target.mTvRece = Utils.findRequiredViewAsType(source, R.id.tv_rece, "field 'mTvRece'", TextView.class);
    target.mCountAndMoneyTv = Utils.findRequiredViewAsType(source, R.id.count_and_money_tv, "field 'mCountAndMoneyTv'", TextView.class);
    // The view is found once and then cast, because the same instance both fills mSendPayOrderBtn
    // and gets the click listener.
    view = Utils.findRequiredView(source, R.id.send_pay_order_btn, "field 'mSendPayOrderBtn' and method 'onViewClicked'");
    target.mSendPayOrderBtn = Utils.castView(view, R.id.send_pay_order_btn, "field 'mSendPayOrderBtn'", TextView.class);
    view7f090ddf = view;
    // The debouncing listener drops rapid repeat clicks before doClick forwards the clicked view
    // to target.onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same pattern as the send button: mDownToPhoneBtn is filled and its clicks go to the same
    // onViewClicked method.
    view = Utils.findRequiredView(source, R.id.down_to_phone_btn, "field 'mDownToPhoneBtn' and method 'onViewClicked'");
    target.mDownToPhoneBtn = Utils.castView(view, R.id.down_to_phone_btn, "field 'mDownToPhoneBtn'", TextView.class);
    view7f090337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCollectAndOperationLl = Utils.findRequiredViewAsType(source, R.id.collect_and_operation_ll, "field 'mCollectAndOperationLl'", LinearLayout.class);
    target.mReceIv = Utils.findRequiredViewAsType(source, R.id.rece_iv, "field 'mReceIv'", ImageView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mReceLl = Utils.findRequiredViewAsType(source, R.id.rece_ll, "field 'mReceLl'", LinearLayout.class);
    target.mReceivableRv = Utils.findRequiredViewAsType(source, R.id.receivable_rv, "field 'mReceivableRv'", RecyclerView.class);
    target.mReceivableSwipe = Utils.findRequiredViewAsType(source, R.id.receivable_swipe, "field 'mReceivableSwipe'", SwipeRefreshLayout.class);
    // No field of the target holds rl_rece, so view7f090c48 is the only reference kept to it, and
    // that reference exists only for unbind.
    view = Utils.findRequiredView(source, R.id.rl_rece, "method 'onViewClicked'");
    view7f090c48 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleCustomerOrderOfReceivableFragment target = this.target;
    // this.target is set to null right after the check, so a second unbind call fails here instead
    // of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRece = null;
    target.mCountAndMoneyTv = null;
    target.mSendPayOrderBtn = null;
    target.mDownToPhoneBtn = null;
    target.mCollectAndOperationLl = null;
    target.mReceIv = null;
    target.mTvTime = null;
    target.mReceLl = null;
    target.mReceivableRv = null;
    target.mReceivableSwipe = null;

    // Removing each listener drops the anonymous listener objects, and with them the view's hold
    // on the fragment.
    view7f090ddf.setOnClickListener(null);
    view7f090ddf = null;
    view7f090337.setOnClickListener(null);
    view7f090337 = null;
    view7f090c48.setOnClickListener(null);
    view7f090c48 = null;
  }
}
