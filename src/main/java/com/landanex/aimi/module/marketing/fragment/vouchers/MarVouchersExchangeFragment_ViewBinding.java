/*
 * Binds views from a fragment's layout to that fragment's fields, and later releases them, using
 * Butterknife's Unbinder contract. The constructor finds each view by resource id under the
 * supplied root and casts it to the field's type. unbind nulls the same eighteen fields. The
 * instance keeps the fragment in its own field so unbind can reach it. It is meant to be
 * constructed once and unbound once.
 */
package com.landanex.aimi.module.marketing.fragment.vouchers;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.landanex.aimi.shared.widget.CharAvatarRectView;

import me.dkzwm.widget.fet.FormattedEditText;

public class MarVouchersExchangeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks this binding as already
   * released.
   */
  private MarVouchersExchangeFragment target;

  public MarVouchersExchangeFragment_ViewBinding(MarVouchersExchangeFragment target, View source) {
    // Stored before any lookup so unbind can later clear exactly this fragment's fields.
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // requested class, naming the quoted field in its message, so a layout missing any of these
    // views fails here instead of leaving a null field.
    target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
    target.mMemberLogoIv = Utils.findRequiredViewAsType(source, R.id.member_logo_iv, "field 'mMemberLogoIv'", ImageView.class);
    target.mMemberNameIv = Utils.findRequiredViewAsType(source, R.id.member_name_iv, "field 'mMemberNameIv'", CharAvatarRectView.class);
    target.mMemberNamePhoneTv = Utils.findRequiredViewAsType(source, R.id.member_name_phone_tv, "field 'mMemberNamePhoneTv'", TextView.class);
    target.mCusInfoLl = Utils.findRequiredViewAsType(source, R.id.cus_info_ll, "field 'mCusInfoLl'", LinearLayout.class);
    target.mSelectLl = Utils.findRequiredViewAsType(source, R.id.select_ll, "field 'mSelectLl'", LinearLayout.class);
    target.mMdoAmountTv = Utils.findRequiredViewAsType(source, R.id.mdo_amount_tv, "field 'mMdoAmountTv'", TextView.class);
    target.mMdoAmountLl = Utils.findRequiredViewAsType(source, R.id.mdo_amount_ll, "field 'mMdoAmountLl'", LinearLayout.class);
    // This field and mRechargeRemarkEt receive FormattedEditText views, so their declared types on
    // the fragment must accept that class.
    target.mRechargeCountsTv = Utils.findRequiredViewAsType(source, R.id.recharge_counts_tv, "field 'mRechargeCountsTv'", FormattedEditText.class);
    target.mRechargeTypeTv = Utils.findRequiredViewAsType(source, R.id.recharge_type_tv, "field 'mRechargeTypeTv'", TextView.class);
    target.mRechargeRemarkEt = Utils.findRequiredViewAsType(source, R.id.recharge_remark_et, "field 'mRechargeRemarkEt'", FormattedEditText.class);
    target.mRechargeCommitBtn = Utils.findRequiredViewAsType(source, R.id.recharge_commit_btn, "field 'mRechargeCommitBtn'", TextView.class);
    target.mSelectRl = Utils.findRequiredViewAsType(source, R.id.select_rl, "field 'mSelectRl'", RelativeLayout.class);
    target.mAddImageIv = Utils.findRequiredViewAsType(source, R.id.add_image_iv, "field 'mAddImageIv'", ImageView.class);
    target.mRemarkIv = Utils.findRequiredViewAsType(source, R.id.remark_iv, "field 'mRemarkIv'", ImageView.class);
    target.mDelImageIv = Utils.findRequiredViewAsType(source, R.id.del_image_iv, "field 'mDelImageIv'", ImageView.class);
    target.mImageRl = Utils.findRequiredViewAsType(source, R.id.image_rl, "field 'mImageRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copying to a local, checking, then clearing makes a second unbind call throw instead of
    // silently repeating.
    MarVouchersExchangeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be garbage-collected while the fragment object
    // itself lives on; the fragment must not use these fields after this point.
    target.mTitleReturnIv = null;
    target.mTitleContentTv = null;
    target.mMemberLogoIv = null;
    target.mMemberNameIv = null;
    target.mMemberNamePhoneTv = null;
    target.mCusInfoLl = null;
    target.mSelectLl = null;
    target.mMdoAmountTv = null;
    target.mMdoAmountLl = null;
    target.mRechargeCountsTv = null;
    target.mRechargeTypeTv = null;
    target.mRechargeRemarkEt = null;
    target.mRechargeCommitBtn = null;
    target.mSelectRl = null;
    target.mAddImageIv = null;
    target.mRemarkIv = null;
    target.mDelImageIv = null;
    target.mImageRl = null;
  }
}
