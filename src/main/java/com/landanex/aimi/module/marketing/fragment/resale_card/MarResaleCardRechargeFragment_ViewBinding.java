/*
 * Connects the fragment's view fields to the inflated layout. The constructor looks up each id in
 * source and assigns the view, cast to the field's type, to the matching field on target. unbind
 * later clears every one of those fields. The fragment's @BindView annotations and this class must
 * list the same ids and types.
 */
package com.landanex.aimi.module.marketing.fragment.resale_card;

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

public class MarResaleCardRechargeFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment whose fields are filled; unbind sets it to null to mark the bindings as
   * cleared.
   */
  private MarResaleCardRechargeFragment target;

  public MarResaleCardRechargeFragment_ViewBinding(MarResaleCardRechargeFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field description if the id is missing from
    // source or the view has a different type. This makes a layout mismatch show up at bind time
    // rather than as a later NullPointerException.
    target.mTvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'mTvReturn'", TextView.class);
    target.mSelectTv = Utils.findRequiredViewAsType(source, R.id.select_tv, "field 'mSelectTv'", TextView.class);
    target.mSelectRl = Utils.findRequiredViewAsType(source, R.id.select_rl, "field 'mSelectRl'", RelativeLayout.class);
    target.mMemberLogoIv = Utils.findRequiredViewAsType(source, R.id.member_logo_iv, "field 'mMemberLogoIv'", ImageView.class);
    target.mMemberNameIv = Utils.findRequiredViewAsType(source, R.id.member_name_iv, "field 'mMemberNameIv'", CharAvatarRectView.class);
    target.mMemberNamePhoneTv = Utils.findRequiredViewAsType(source, R.id.member_name_phone_tv, "field 'mMemberNamePhoneTv'", TextView.class);
    target.mCusInfoLl = Utils.findRequiredViewAsType(source, R.id.cus_info_ll, "field 'mCusInfoLl'", LinearLayout.class);
    target.mSelectLl = Utils.findRequiredViewAsType(source, R.id.select_ll, "field 'mSelectLl'", LinearLayout.class);
    target.mMdoAmountTv = Utils.findRequiredViewAsType(source, R.id.mdo_amount_tv, "field 'mMdoAmountTv'", TextView.class);
    target.mMdoAmountLl = Utils.findRequiredViewAsType(source, R.id.mdo_amount_ll, "field 'mMdoAmountLl'", LinearLayout.class);
    target.mTvRechargeCountTitle = Utils.findRequiredViewAsType(source, R.id.tv_recharge_count_title, "field 'mTvRechargeCountTitle'", TextView.class);
    // Both the count and remark fields are bound as FormattedEditText, so their layout views must
    // be of that type.
    target.mRechargeCountsTv = Utils.findRequiredViewAsType(source, R.id.recharge_counts_tv, "field 'mRechargeCountsTv'", FormattedEditText.class);
    target.mRechargeRemarkEt = Utils.findRequiredViewAsType(source, R.id.recharge_remark_et, "field 'mRechargeRemarkEt'", FormattedEditText.class);
    target.mAddImageIv = Utils.findRequiredViewAsType(source, R.id.add_image_iv, "field 'mAddImageIv'", ImageView.class);
    target.mRemarkIv = Utils.findRequiredViewAsType(source, R.id.remark_iv, "field 'mRemarkIv'", ImageView.class);
    target.mDelImageIv = Utils.findRequiredViewAsType(source, R.id.del_image_iv, "field 'mDelImageIv'", ImageView.class);
    target.mImageRl = Utils.findRequiredViewAsType(source, R.id.image_rl, "field 'mImageRl'", RelativeLayout.class);
    target.mRechargeCommitBtn = Utils.findRequiredViewAsType(source, R.id.recharge_commit_btn, "field 'mRechargeCommitBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    // Works on a local copy, so the fields can be cleared after this.target has been reset.
    MarResaleCardRechargeFragment target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null drops the fragment's references to the views, so they can be
    // released once the view hierarchy is gone.
    target.mTvReturn = null;
    target.mSelectTv = null;
    target.mSelectRl = null;
    target.mMemberLogoIv = null;
    target.mMemberNameIv = null;
    target.mMemberNamePhoneTv = null;
    target.mCusInfoLl = null;
    target.mSelectLl = null;
    target.mMdoAmountTv = null;
    target.mMdoAmountLl = null;
    target.mTvRechargeCountTitle = null;
    target.mRechargeCountsTv = null;
    target.mRechargeRemarkEt = null;
    target.mAddImageIv = null;
    target.mRemarkIv = null;
    target.mDelImageIv = null;
    target.mImageRl = null;
    target.mRechargeCommitBtn = null;
  }
}
