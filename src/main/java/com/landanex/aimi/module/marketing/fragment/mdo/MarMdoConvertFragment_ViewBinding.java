/*
 * Binds the 22 view fields of MarMdoConvertFragment from a root view and clears them again. The
 * constructor looks up each id under source with Utils.findRequiredViewAsType, casting to the
 * field's declared type, and keeps the fragment so unbind can later set every one of those fields
 * to null. Binding and unbinding pair one to one: a second unbind finds target already null and
 * throws.
 */
package com.landanex.aimi.module.marketing.fragment.mdo;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.landanex.aimi.shared.widget.CharAvatarRectView;

import me.dkzwm.widget.fet.FormattedEditText;

public class MarMdoConvertFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields were filled. It becomes null in unbind, which is how a repeated
   * unbind is detected.
   */
  private MarMdoConvertFragment target;

  /**
   * Every lookup is required: a missing id or a view of another class fails here, and the quoted
   * field name appears only in that error message.
   */
  public MarMdoConvertFragment_ViewBinding(MarMdoConvertFragment target, View source) {
    this.target = target;

    // Each assignment is independent, so the order of lookups, which differs from the fragment's
    // declaration order, has no effect.
    target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
    target.mSelectTv = Utils.findRequiredViewAsType(source, R.id.select_tv, "field 'mSelectTv'", TextView.class);
    target.mMemberLogoIv = Utils.findRequiredViewAsType(source, R.id.member_logo_iv, "field 'mMemberLogoIv'", ImageView.class);
    target.mMemberNameIv = Utils.findRequiredViewAsType(source, R.id.member_name_iv, "field 'mMemberNameIv'", CharAvatarRectView.class);
    target.mMemberNamePhoneTv = Utils.findRequiredViewAsType(source, R.id.member_name_phone_tv, "field 'mMemberNamePhoneTv'", TextView.class);
    target.mCusInfoLl = Utils.findRequiredViewAsType(source, R.id.cus_info_ll, "field 'mCusInfoLl'", LinearLayout.class);
    target.mSelectLl = Utils.findRequiredViewAsType(source, R.id.select_ll, "field 'mSelectLl'", LinearLayout.class);
    target.mMdoAmountTv = Utils.findRequiredViewAsType(source, R.id.mdo_amount_tv, "field 'mMdoAmountTv'", TextView.class);
    target.mMdoAmountLl = Utils.findRequiredViewAsType(source, R.id.mdo_amount_ll, "field 'mMdoAmountLl'", LinearLayout.class);
    target.mRechargeCountsEdt = Utils.findRequiredViewAsType(source, R.id.recharge_counts_edt, "field 'mRechargeCountsEdt'", EditText.class);
    target.llBoxPrice = Utils.findRequiredViewAsType(source, R.id.ll_box_price, "field 'llBoxPrice'", LinearLayout.class);
    target.tvBoxPrice = Utils.findRequiredViewAsType(source, R.id.tv_box_price, "field 'tvBoxPrice'", TextView.class);
    target.tvTxt = Utils.findRequiredViewAsType(source, R.id.tv_txt, "field 'tvTxt'", TextView.class);
    target.mRechargeRemarkEt = Utils.findRequiredViewAsType(source, R.id.recharge_remark_et, "field 'mRechargeRemarkEt'", FormattedEditText.class);
    target.mRechargeCommitBtn = Utils.findRequiredViewAsType(source, R.id.recharge_commit_btn, "field 'mRechargeCommitBtn'", TextView.class);
    target.mSelectRl = Utils.findRequiredViewAsType(source, R.id.select_rl, "field 'mSelectRl'", RelativeLayout.class);
    target.mAddImageIv = Utils.findRequiredViewAsType(source, R.id.add_image_iv, "field 'mAddImageIv'", ImageView.class);
    target.mRemarkIv = Utils.findRequiredViewAsType(source, R.id.remark_iv, "field 'mRemarkIv'", ImageView.class);
    target.mDelImageIv = Utils.findRequiredViewAsType(source, R.id.del_image_iv, "field 'mDelImageIv'", ImageView.class);
    target.mImageRl = Utils.findRequiredViewAsType(source, R.id.image_rl, "field 'mImageRl'", RelativeLayout.class);
    target.edtBoxCount = Utils.findRequiredViewAsType(source, R.id.edt_box_count, "field 'edtBoxCount'", EditText.class);
  }

  /**
   * Clearing the fields means the fragment no longer holds any of the bound views after this call.
   */
  @Override
  public void unbind() {
    MarMdoConvertFragment target = this.target;
    // Throwing on a second call keeps unbind to a single call per binding instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so a new binding needs a matching line in
    // both methods.
    target.mTitleReturnIv = null;
    target.mTitleContentTv = null;
    target.mSelectTv = null;
    target.mMemberLogoIv = null;
    target.mMemberNameIv = null;
    target.mMemberNamePhoneTv = null;
    target.mCusInfoLl = null;
    target.mSelectLl = null;
    target.mMdoAmountTv = null;
    target.mMdoAmountLl = null;
    target.mRechargeCountsEdt = null;
    target.llBoxPrice = null;
    target.tvBoxPrice = null;
    target.tvTxt = null;
    target.mRechargeRemarkEt = null;
    target.mRechargeCommitBtn = null;
    target.mSelectRl = null;
    target.mAddImageIv = null;
    target.mRemarkIv = null;
    target.mDelImageIv = null;
    target.mImageRl = null;
    target.edtBoxCount = null;
  }
}
