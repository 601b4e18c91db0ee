/*
 * Connects a member-detail fragment's view fields and click handling to views found under an
 * inflated layout root, and disconnects them later. The constructor looks up each view by resource
 * id, casts it to the field's declared type and stores it on the target. Fourteen of these views
 * also get a debouncing click listener that forwards to the target's single onViewClick method.
 * Those fourteen views are also kept in this object's own fields so that unbind can detach their
 * listeners after the target's fields are cleared. unbind may run only once after construction,
 * and a second call throws.
 */
package com.landanex.aimi.module.marketing.fragment.box.group.member;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.landanex.aimi.shared.widget.LabelTextView;

/**
 * Holds the view references needed to undo the binding; the fragment keeps this as an Unbinder and
 * calls unbind when its views should be released.
 */
public class MarBoxGroupMemberInfoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here as its "already cleared"
   * marker.
   */
  private MarBoxGroupMemberInfoFragment target;

  /**
   * One field per clickable view, kept separately from the target's fields because vipBoxSetTv has
   * no target field at all and the listeners must still be removable after the target's fields are
   * nulled.
   */
  private View vipDelBtn;
  private View vipPhoneTv;
  private View vipAddressTv;
  private View vipVerifyNameTv;
  private View vipBankCardTv;
  private View vipRecordTv;
  private View helpCountsTv;
  private View resaleCardCountsTv;
  private View integralCountsTv;
  private View walletCountsTv;
  private View mdoCountsTv;
  private View tvVouchers;
  private View tvTreasure;
  private View vipBoxSetTv;

  /**
   * source is the root of the inflated layout; every lookup below is required, so a missing id
   * throws IllegalStateException carrying the quoted field or method description, and construction
   * stops part way with the earlier fields already set.
   */
  public MarBoxGroupMemberInfoFragment_ViewBinding(final MarBoxGroupMemberInfoFragment target,
      View source) {
    this.target = target;

    // Lookup and cast in one call; if the view under title_return_iv is not an ImageView, the cast
    // fails with an exception naming 'mTitleReturnIv'.
    target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
    // Clickable views are looked up once as a plain View and cast separately, so the same
    // reference serves the target field, this binding's field and the listener.
    View vipDelBtn = Utils.findRequiredView(source, R.id.vip_del_btn, "field 'tvVipDel' and method 'onViewClick'");
    target.tvVipDel = Utils.castView(vipDelBtn, R.id.vip_del_btn, "field 'tvVipDel'", TextView.class);
    this.vipDelBtn = vipDelBtn;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // re-enabled, so a fast double tap on any bound view reaches onViewClick once.
    vipDelBtn.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view routes to this one handler, so onViewClick must tell them apart by
        // the view it receives, for example by its id.
        target.onViewClick(p0);
      }
    });
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    target.mTopRealNameTv = Utils.findRequiredViewAsType(source, R.id.top_real_name_tv, "field 'mTopRealNameTv'", TextView.class);
    target.mNickNameTv = Utils.findRequiredViewAsType(source, R.id.nick_name_tv, "field 'mNickNameTv'", TextView.class);
    target.mMemberTv = Utils.findRequiredViewAsType(source, R.id.member_tv, "field 'mMemberTv'", TextView.class);
    target.mGroupTv = Utils.findRequiredViewAsType(source, R.id.group_tv, "field 'mGroupTv'", TextView.class);
    target.mVipTv = Utils.findRequiredViewAsType(source, R.id.vip_tv, "field 'mVipTv'", TextView.class);
    target.tvAdmin = Utils.findRequiredViewAsType(source, R.id.tv_admin, "field 'tvAdmin'", TextView.class);
    // LabelTextView is required here and on the following info rows; a plain TextView under these
    // ids fails the cast at bind time.
    target.mRealNameTv = Utils.findRequiredViewAsType(source, R.id.real_name_tv, "field 'mRealNameTv'", LabelTextView.class);
    View vipPhoneTv = Utils.findRequiredView(source, R.id.vip_phone_tv, "field 'mVipPhoneTv' and method 'onViewClick'");
    target.mVipPhoneTv = Utils.castView(vipPhoneTv, R.id.vip_phone_tv, "field 'mVipPhoneTv'", LabelTextView.class);
    this.vipPhoneTv = vipPhoneTv;
    vipPhoneTv.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mVipWechatTv = Utils.findRequiredViewAsType(source, R.id.vip_wechat_tv, "field 'mVipWechatTv'", LabelTextView.class);
    View vipAddressTv = Utils.findRequiredView(source, R.id.vip_address_tv, "field 'mVipAddressTv' and method 'onViewClick'");
    target.mVipAddressTv = Utils.castView(vipAddressTv, R.id.vip_address_tv, "field 'mVipAddressTv'", LabelTextView.class);
    this.vipAddressTv = vipAddressTv;
    vipAddressTv.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    View vipVerifyNameTv = Utils.findRequiredView(source, R.id.vip_verify_name_tv, "field 'mVipVerifyNameTv' and method 'onViewClick'");
    target.mVipVerifyNameTv = Utils.castView(vipVerifyNameTv, R.id.vip_verify_name_tv, "field 'mVipVerifyNameTv'", LabelTextView.class);
    this.vipVerifyNameTv = vipVerifyNameTv;
    vipVerifyNameTv.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    View vipBankCardTv = Utils.findRequiredView(source, R.id.vip_bank_card_tv, "field 'mVipBankCardTv' and method 'onViewClick'");
    target.mVipBankCardTv = Utils.castView(vipBankCardTv, R.id.vip_bank_card_tv, "field 'mVipBankCardTv'", LabelTextView.class);
    this.vipBankCardTv = vipBankCardTv;
    vipBankCardTv.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    View vipRecordTv = Utils.findRequiredView(source, R.id.vip_record_tv, "field 'mVipRecordTv' and method 'onViewClick'");
    target.mVipRecordTv = Utils.castView(vipRecordTv, R.id.vip_record_tv, "field 'mVipRecordTv'", LabelTextView.class);
    this.vipRecordTv = vipRecordTv;
    vipRecordTv.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mVipBelongToTv = Utils.findRequiredViewAsType(source, R.id.vip_belong_to_tv, "field 'mVipBelongToTv'", LabelTextView.class);
    target.mVipUpdateConditionTv = Utils.findRequiredViewAsType(source, R.id.vip_update_condition_tv, "field 'mVipUpdateConditionTv'", LabelTextView.class);
    target.mVipComeTv = Utils.findRequiredViewAsType(source, R.id.vip_come_tv, "field 'mVipComeTv'", LabelTextView.class);
    target.mVipRemarkTv = Utils.findRequiredViewAsType(source, R.id.vip_remark_tv, "field 'mVipRemarkTv'", LabelTextView.class);
    target.mVipHandlerTv = Utils.findRequiredViewAsType(source, R.id.vip_handler_tv, "field 'mVipHandlerTv'", LabelTextView.class);
    target.mIdentityTimeTv = Utils.findRequiredViewAsType(source, R.id.identity_time_tv, "field 'mIdentityTimeTv'", TextView.class);
    View helpCountsTv = Utils.findRequiredView(source, R.id.help_counts_tv, "field 'mHelpCountsTv' and method 'onViewClick'");
    target.mHelpCountsTv = Utils.castView(helpCountsTv, R.id.help_counts_tv, "field 'mHelpCountsTv'", LabelTextView.class);
    this.helpCountsTv = helpCountsTv;
    helpCountsTv.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    View resaleCardCountsTv = Utils.findRequiredView(source, R.id.resale_card_counts_tv, "field 'mResaleCardCountsTv' and method 'onViewClick'");
    target.mResaleCardCountsTv = Utils.castView(resaleCardCountsTv, R.id.resale_card_counts_tv, "field 'mResaleCardCountsTv'", LabelTextView.class);
    this.resaleCardCountsTv = resaleCardCountsTv;
    resaleCardCountsTv.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    View integralCountsTv = Utils.findRequiredView(source, R.id.integral_counts_tv, "field 'mIntegralCountsTv' and method 'onViewClick'");
    target.mIntegralCountsTv = Utils.castView(integralCountsTv, R.id.integral_counts_tv, "field 'mIntegralCountsTv'", LabelTextView.class);
    this.integralCountsTv = integralCountsTv;
    integralCountsTv.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    View walletCountsTv = Utils.findRequiredView(source, R.id.wallet_counts_tv, "field 'mWalletCountsTv' and method 'onViewClick'");
    target.mWalletCountsTv = Utils.castView(walletCountsTv, R.id.wallet_counts_tv, "field 'mWalletCountsTv'", LabelTextView.class);
    this.walletCountsTv = walletCountsTv;
    walletCountsTv.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    View mdoCountsTv = Utils.findRequiredView(source, R.id.mdo_counts_tv, "field 'mMdoCountsTv' and method 'onViewClick'");
    target.mMdoCountsTv = Utils.castView(mdoCountsTv, R.id.mdo_counts_tv, "field 'mMdoCountsTv'", LabelTextView.class);
    this.mdoCountsTv = mdoCountsTv;
    mdoCountsTv.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    View tvVouchers = Utils.findRequiredView(source, R.id.tv_vouchers, "field 'tvVouchers' and method 'onViewClick'");
    target.tvVouchers = Utils.castView(tvVouchers, R.id.tv_vouchers, "field 'tvVouchers'", LabelTextView.class);
    this.tvVouchers = tvVouchers;
    tvVouchers.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    View tvTreasure = Utils.findRequiredView(source, R.id.tv_treasure, "field 'tvTreasure' and method 'onViewClick'");
    target.tvTreasure = Utils.castView(tvTreasure, R.id.tv_treasure, "field 'tvTreasure'", LabelTextView.class);
    this.tvTreasure = tvTreasure;
    tvTreasure.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Bound only for its click, with no field on the target, so this listener is the view's only
    // use and the description mentions only the method.
    View vipBoxSetTv = Utils.findRequiredView(source, R.id.vip_box_set_tv, "method 'onViewClick'");
    this.vipBoxSetTv = vipBoxSetTv;
    vipBoxSetTv.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Takes a local copy so the target's fields can still be cleared after this.target is set to
    // null.
    MarBoxGroupMemberInfoFragment target = this.target;
    // A second unbind, or unbind on a binding already cleared, fails here instead of touching
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first marks the binding as released before any view field is touched.
    this.target = null;

    // After this block every bound field on the fragment reads null, so fragment code that runs
    // after unbind must not dereference them.
    target.mTitleReturnIv = null;
    target.mTitleContentTv = null;
    target.tvVipDel = null;
    target.mIvHead = null;
    target.mTopRealNameTv = null;
    target.mNickNameTv = null;
    target.mMemberTv = null;
    target.mGroupTv = null;
    target.mVipTv = null;
    target.tvAdmin = null;
    target.mRealNameTv = null;
    target.mVipPhoneTv = null;
    target.mVipWechatTv = null;
    target.mVipAddressTv = null;
    target.mVipVerifyNameTv = null;
    target.mVipBankCardTv = null;
    target.mVipRecordTv = null;
    target.mVipBelongToTv = null;
    target.mVipUpdateConditionTv = null;
    target.mVipComeTv = null;
    target.mVipRemarkTv = null;
    target.mVipHandlerTv = null;
    target.mIdentityTimeTv = null;
    target.mHelpCountsTv = null;
    target.mResaleCardCountsTv = null;
    target.mIntegralCountsTv = null;
    target.mWalletCountsTv = null;
    target.mMdoCountsTv = null;
    target.tvVouchers = null;
    target.tvTreasure = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // captures the fragment and would otherwise keep it reachable from the views.
    vipDelBtn.setOnClickListener(null);
    vipDelBtn = null;
    vipPhoneTv.setOnClickListener(null);
    vipPhoneTv = null;
    vipAddressTv.setOnClickListener(null);
    vipAddressTv = null;
    vipVerifyNameTv.setOnClickListener(null);
    vipVerifyNameTv = null;
    vipBankCardTv.setOnClickListener(null);
    vipBankCardTv = null;
    vipRecordTv.setOnClickListener(null);
    vipRecordTv = null;
    helpCountsTv.setOnClickListener(null);
    helpCountsTv = null;
    resaleCardCountsTv.setOnClickListener(null);
    resaleCardCountsTv = null;
    integralCountsTv.setOnClickListener(null);
    integralCountsTv = null;
    walletCountsTv.setOnClickListener(null);
    walletCountsTv = null;
    mdoCountsTv.setOnClickListener(null);
    mdoCountsTv = null;
    tvVouchers.setOnClickListener(null);
    tvVouchers = null;
    tvTreasure.setOnClickListener(null);
    tvTreasure = null;
    // Detached like the others even though the target holds no field for this view.
    vipBoxSetTv.setOnClickListener(null);
    vipBoxSetTv = null;
  }
}
