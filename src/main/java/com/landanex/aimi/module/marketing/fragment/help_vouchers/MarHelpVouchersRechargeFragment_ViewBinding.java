/*
 * Connects the recharge fragment to its layout. The constructor looks up twenty-four views by
 * resource id under the given root and stores each one, cast to its widget type, in a field of the
 * fragment. unbind clears those same fields. The binding keeps the fragment in its own field from
 * construction until unbind. Unbind can run only once, because a second call finds that field null
 * and throws.
 */
package com.landanex.aimi.module.marketing.fragment.help_vouchers;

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
import me.dkzwm.widget.fet.MaskNumberEditText;

/**
 * Implements ButterKnife's Unbinder, so whoever holds this object can drop the fragment's view
 * references through unbind.
 */
public class MarHelpVouchersRechargeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; unbind uses the null state to detect a repeated
   * call.
   */
  private MarHelpVouchersRechargeFragment target;

  /**
   * Every lookup is required. If an id is absent under source, or the view found is not of the
   * requested class, ButterKnife's Utils throws instead of leaving the field null. A layout change
   * that drops or retypes one of these views therefore fails here, at bind time.
   */
  public MarHelpVouchersRechargeFragment_ViewBinding(MarHelpVouchersRechargeFragment target,
      View source) {
    this.target = target;

    target.mTvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'mTvReturn'", TextView.class);
    target.mSelectTv = Utils.findRequiredViewAsType(source, R.id.select_tv, "field 'mSelectTv'", TextView.class);
    target.mSelectRl = Utils.findRequiredViewAsType(source, R.id.select_rl, "field 'mSelectRl'", RelativeLayout.class);
    target.mMemberLogoIv = Utils.findRequiredViewAsType(source, R.id.member_logo_iv, "field 'mMemberLogoIv'", ImageView.class);
    // The view bound to mMemberNameIv is a CharAvatarRectView, not an ImageView, so the fragment
    // field must use that type for the cast to succeed.
    target.mMemberNameIv = Utils.findRequiredViewAsType(source, R.id.member_name_iv, "field 'mMemberNameIv'", CharAvatarRectView.class);
    target.mMemberNamePhoneTv = Utils.findRequiredViewAsType(source, R.id.member_name_phone_tv, "field 'mMemberNamePhoneTv'", TextView.class);
    target.mCusInfoLl = Utils.findRequiredViewAsType(source, R.id.cus_info_ll, "field 'mCusInfoLl'", LinearLayout.class);
    target.mSelectLl = Utils.findRequiredViewAsType(source, R.id.select_ll, "field 'mSelectLl'", LinearLayout.class);
    target.mMdoDayAmountTv = Utils.findRequiredViewAsType(source, R.id.mdo_day_amount_tv, "field 'mMdoDayAmountTv'", TextView.class);
    target.mMdoDayAmountLl = Utils.findRequiredViewAsType(source, R.id.mdo_day_amount_ll, "field 'mMdoDayAmountLl'", LinearLayout.class);
    target.mRechargeTypeTv = Utils.findRequiredViewAsType(source, R.id.recharge_type_tv, "field 'mRechargeTypeTv'", TextView.class);
    // The two editable inputs use the fet library widgets: the remark is a FormattedEditText, and
    // further down the recharge count is a MaskNumberEditText.
    target.mRechargeRemarkEt = Utils.findRequiredViewAsType(source, R.id.recharge_remark_et, "field 'mRechargeRemarkEt'", FormattedEditText.class);
    target.mAddImageIv = Utils.findRequiredViewAsType(source, R.id.add_image_iv, "field 'mAddImageIv'", ImageView.class);
    target.mRemarkIv = Utils.findRequiredViewAsType(source, R.id.remark_iv, "field 'mRemarkIv'", ImageView.class);
    target.mDelImageIv = Utils.findRequiredViewAsType(source, R.id.del_image_iv, "field 'mDelImageIv'", ImageView.class);
    target.mImageRl = Utils.findRequiredViewAsType(source, R.id.image_rl, "field 'mImageRl'", RelativeLayout.class);
    target.mRechargeCommitBtn = Utils.findRequiredViewAsType(source, R.id.recharge_commit_btn, "field 'mRechargeCommitBtn'", TextView.class);
    target.mMdoAmountLl = Utils.findRequiredViewAsType(source, R.id.mdo_amount_ll, "field 'mMdoAmountLl'", LinearLayout.class);
    target.tvAmountTitle = Utils.findRequiredViewAsType(source, R.id.tv_amount_title, "field 'tvAmountTitle'", TextView.class);
    target.mMdoAmountTv = Utils.findRequiredViewAsType(source, R.id.mdo_amount_tv, "field 'mMdoAmountTv'", TextView.class);
    target.mTvRechargeCountTitle = Utils.findRequiredViewAsType(source, R.id.tv_recharge_count_title, "field 'mTvRechargeCountTitle'", TextView.class);
    target.mRechargeCountsTv = Utils.findRequiredViewAsType(source, R.id.recharge_counts_tv, "field 'mRechargeCountsTv'", MaskNumberEditText.class);
    target.tvPrecent = Utils.findRequiredViewAsType(source, R.id.tv_precent, "field 'tvPrecent'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
  }

  /**
   * Drops the fragment's references to every view bound in the constructor.
   */
  @Override
  public void unbind() {
    MarHelpVouchersRechargeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding lets go of the fragment as well as its
    // views.
    this.target = null;

    // Nulls exactly the fields set in the constructor, in the same order; a view added there needs
    // a matching line here.
    target.mTvReturn = null;
    target.mSelectTv = null;
    target.mSelectRl = null;
    target.mMemberLogoIv = null;
    target.mMemberNameIv = null;
    target.mMemberNamePhoneTv = null;
    target.mCusInfoLl = null;
    target.mSelectLl = null;
    target.mMdoDayAmountTv = null;
    target.mMdoDayAmountLl = null;
    target.mRechargeTypeTv = null;
    target.mRechargeRemarkEt = null;
    target.mAddImageIv = null;
    target.mRemarkIv = null;
    target.mDelImageIv = null;
    target.mImageRl = null;
    target.mRechargeCommitBtn = null;
    target.mMdoAmountLl = null;
    target.tvAmountTitle = null;
    target.mMdoAmountTv = null;
    target.mTvRechargeCountTitle = null;
    target.mRechargeCountsTv = null;
    target.tvPrecent = null;
    target.tvTip = null;
  }
}
