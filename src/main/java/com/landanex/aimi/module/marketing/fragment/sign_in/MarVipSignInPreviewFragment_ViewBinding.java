/*
 * Binds each @BindView field of the sign-in preview fragment to its view. The constructor looks
 * each view up by id in the given root view, checks its type and assigns it to the matching field.
 * unbind later sets the fields back to null. Each field's class here must match its declaration in
 * the fragment, for example ImageView for mSignTopRl and TextView for mLine.
 */
package com.landanex.aimi.module.marketing.fragment.sign_in;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.landanex.aimi.R;
import com.landanex.aimi.shared.widget.calendar.SignDate;

public class MarVipSignInPreviewFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind sets it to null; a null value marks the bindings as cleared.
   */
  private MarVipSignInPreviewFragment target;

  /**
   * ButterKnife's findRequiredViewAsType throws IllegalStateException if an id is missing from
   * source or the view is of another class. The quoted field name is used in that error message.
   * Any change to the layout ids or view types must therefore be matched here and in the
   * fragment's field declarations.
   */
  public MarVipSignInPreviewFragment_ViewBinding(MarVipSignInPreviewFragment target, View source) {
    this.target = target;

    target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
    target.mTitleRightTv = Utils.findRequiredViewAsType(source, R.id.title_right_tv, "field 'mTitleRightTv'", TextView.class);
    target.mRemindTv = Utils.findRequiredViewAsType(source, R.id.remind_tv, "field 'mRemindTv'", TextView.class);
    target.mRemindCb = Utils.findRequiredViewAsType(source, R.id.remind_cb, "field 'mRemindCb'", CheckBox.class);
    target.mSignRuleTv = Utils.findRequiredViewAsType(source, R.id.sign_rule_tv, "field 'mSignRuleTv'", TextView.class);
    target.mSignIv = Utils.findRequiredViewAsType(source, R.id.sign_iv, "field 'mSignIv'", ImageView.class);
    target.mSignInnerTv = Utils.findRequiredViewAsType(source, R.id.sign_inner_tv, "field 'mSignInnerTv'", TextView.class);
    target.mSignRl = Utils.findRequiredViewAsType(source, R.id.sign_rl, "field 'mSignRl'", RelativeLayout.class);
    target.mContinuousTv = Utils.findRequiredViewAsType(source, R.id.continuous_tv, "field 'mContinuousTv'", TextView.class);
    target.mAddUpTv = Utils.findRequiredViewAsType(source, R.id.add_up_tv, "field 'mAddUpTv'", TextView.class);
    target.mNoSignLl = Utils.findRequiredViewAsType(source, R.id.no_sign_ll, "field 'mNoSignLl'", LinearLayout.class);
    target.mAlreadySignTv = Utils.findRequiredViewAsType(source, R.id.already_sign_tv, "field 'mAlreadySignTv'", TextView.class);
    target.mSignTopRl = Utils.findRequiredViewAsType(source, R.id.sign_top_rl, "field 'mSignTopRl'", ImageView.class);
    target.mRedPacketIv = Utils.findRequiredViewAsType(source, R.id.red_packet_iv, "field 'mRedPacketIv'", ImageView.class);
    target.mSignAlreadyReceived = Utils.findRequiredViewAsType(source, R.id.sign_already_received, "field 'mSignAlreadyReceived'", TextView.class);
    target.mLine = Utils.findRequiredViewAsType(source, R.id.line, "field 'mLine'", TextView.class);
    target.mIntegralIv = Utils.findRequiredViewAsType(source, R.id.integral_iv, "field 'mIntegralIv'", ImageView.class);
    target.mSignNoReceived = Utils.findRequiredViewAsType(source, R.id.sign_no_received, "field 'mSignNoReceived'", TextView.class);
    target.mAddUpIntegralIv = Utils.findRequiredViewAsType(source, R.id.add_up_integral_iv, "field 'mAddUpIntegralIv'", ImageView.class);
    target.mAddUpNoReceived = Utils.findRequiredViewAsType(source, R.id.add_up_no_received, "field 'mAddUpNoReceived'", TextView.class);
    // The calendar widget whose item-icon callback the fragment sets after each template load.
    target.mSignDate = Utils.findRequiredViewAsType(source, R.id.signDate, "field 'mSignDate'", SignDate.class);
    target.mSignBottomLl = Utils.findRequiredViewAsType(source, R.id.sign_bottom_ll, "field 'mSignBottomLl'", LinearLayout.class);
    // Receives the gradient colours when the template has a second background colour.
    target.mSuperTv = Utils.findRequiredViewAsType(source, R.id.super_tv, "field 'mSuperTv'", SuperTextView.class);
    target.mSignShareBtn = Utils.findRequiredViewAsType(source, R.id.sign_share_btn, "field 'mSignShareBtn'", TextView.class);
  }

  /**
   * Can be called only once: the target is captured and then cleared, so a second call finds null
   * and throws IllegalStateException.
   */
  @Override
  public void unbind() {
    MarVipSignInPreviewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is reset to null, so the fragment no longer holds any of these views once
    // unbind returns.
    target.mTitleReturnIv = null;
    target.mTitleContentTv = null;
    target.mTitleRightTv = null;
    target.mRemindTv = null;
    target.mRemindCb = null;
    target.mSignRuleTv = null;
    target.mSignIv = null;
    target.mSignInnerTv = null;
    target.mSignRl = null;
    target.mContinuousTv = null;
    target.mAddUpTv = null;
    target.mNoSignLl = null;
    target.mAlreadySignTv = null;
    target.mSignTopRl = null;
    target.mRedPacketIv = null;
    target.mSignAlreadyReceived = null;
    target.mLine = null;
    target.mIntegralIv = null;
    target.mSignNoReceived = null;
    target.mAddUpIntegralIv = null;
    target.mAddUpNoReceived = null;
    target.mSignDate = null;
    target.mSignBottomLl = null;
    target.mSuperTv = null;
    target.mSignShareBtn = null;
  }
}
