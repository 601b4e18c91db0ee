/*
 * Wires the SMS statistics and recharge fragment to its layout: it fills the fragment's view
 * fields and sends clicks on the recharge-record and recharge-now buttons to onViewClick, which
 * picks the action by view id. unbind clears those fields and detaches both listeners, and throws
 * if it is called a second time.
 */
package com.landanex.aimi.module.marketing.fragment.sms.group;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.landanex.aimi.shared.widget.AutoLinefeedLayout;

public class MarSmsViewStatisticalAndRechargeFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is what makes a repeated unbind throw.
   */
  private MarSmsViewStatisticalAndRechargeFragment target;

  /**
   * The two clickable views are kept so their listeners can be removed even after the fragment's
   * fields are cleared.
   */
  private View rechargeRecordBtnView;

  private View rechargeNowBtnView;

  /**
   * Each lookup is required, so a layout missing one of these ids, or holding a view of another
   * class, fails here with the field description in the message.
   */
  public MarSmsViewStatisticalAndRechargeFragment_ViewBinding(
      final MarSmsViewStatisticalAndRechargeFragment target, View source) {
    this.target = target;

    View view;
    target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
    target.mSmsLeftTv = Utils.findRequiredViewAsType(source, R.id.sms_left_tv, "field 'mSmsLeftTv'", TextView.class);
    target.mSmsSendTv = Utils.findRequiredViewAsType(source, R.id.sms_send_tv, "field 'mSmsSendTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.recharge_record_btn, "field 'mRechargeRecordBtn' and method 'onViewClick'");
    target.mRechargeRecordBtn = Utils.castView(view, R.id.recharge_record_btn, "field 'mRechargeRecordBtn'", TextView.class);
    rechargeRecordBtnView = view;
    // The debouncing listener drops a repeated tap that comes before the first one is handled, so
    // one quick double tap sends only one order or navigation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mRechargeRv = Utils.findRequiredViewAsType(source, R.id.recharge_rv, "field 'mRechargeRv'", RecyclerView.class);
    target.mAutoLineLayout = Utils.findRequiredViewAsType(source, R.id.auto_line_layout, "field 'mAutoLineLayout'", AutoLinefeedLayout.class);
    view = Utils.findRequiredView(source, R.id.recharge_now_btn, "field 'mRechargeNowBtn' and method 'onViewClick'");
    target.mRechargeNowBtn = Utils.castView(view, R.id.recharge_now_btn, "field 'mRechargeNowBtn'", TextView.class);
    rechargeNowBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MarSmsViewStatisticalAndRechargeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleReturnIv = null;
    target.mTitleContentTv = null;
    target.mSmsLeftTv = null;
    target.mSmsSendTv = null;
    target.mRechargeRecordBtn = null;
    target.mRechargeRv = null;
    target.mAutoLineLayout = null;
    target.mRechargeNowBtn = null;

    // Removing the listeners breaks the reference from the views back to the fragment held by the
    // anonymous inner classes.
    rechargeRecordBtnView.setOnClickListener(null);
    rechargeRecordBtnView = null;
    rechargeNowBtnView.setOnClickListener(null);
    rechargeNowBtnView = null;
  }
}
