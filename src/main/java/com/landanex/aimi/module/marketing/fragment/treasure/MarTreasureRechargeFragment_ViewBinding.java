/*
 * Attaches each view field of MarTreasureRechargeFragment to the view with the matching id inside
 * the given root view, and detaches them all again in unbind. The constructor and unbind touch the
 * same set of fields, so a field added to one must be added to the other. After unbind the target
 * is gone, so a second unbind throws an IllegalStateException.
 */
package com.landanex.aimi.module.marketing.fragment.treasure;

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

public class MarTreasureRechargeFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment whose fields were filled; unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private MarTreasureRechargeFragment target;

  public MarTreasureRechargeFragment_ViewBinding(MarTreasureRechargeFragment target, View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to the given class. If the view is
    // missing or has another type, the call throws an exception whose message includes the quoted
    // field description.
    target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'mTitleContentTv'", TextView.class);
    target.tvRechargeCountTitle = Utils.findRequiredViewAsType(source, R.id.tv_recharge_count_title, "field 'tvRechargeCountTitle'", TextView.class);
    target.mSelectTv = Utils.findRequiredViewAsType(source, R.id.select_tv, "field 'mSelectTv'", TextView.class);
    target.mMemberLogoIv = Utils.findRequiredViewAsType(source, R.id.member_logo_iv, "field 'mMemberLogoIv'", ImageView.class);
    target.mMemberNameIv = Utils.findRequiredViewAsType(source, R.id.member_name_iv, "field 'mMemberNameIv'", CharAvatarRectView.class);
    target.mMemberNamePhoneTv = Utils.findRequiredViewAsType(source, R.id.member_name_phone_tv, "field 'mMemberNamePhoneTv'", TextView.class);
    target.mCusInfoLl = Utils.findRequiredViewAsType(source, R.id.cus_info_ll, "field 'mCusInfoLl'", LinearLayout.class);
    target.mSelectLl = Utils.findRequiredViewAsType(source, R.id.select_ll, "field 'mSelectLl'", LinearLayout.class);
    target.mMdoAmountTv = Utils.findRequiredViewAsType(source, R.id.mdo_amount_tv, "field 'mMdoAmountTv'", TextView.class);
    target.mMdoAmountLl = Utils.findRequiredViewAsType(source, R.id.mdo_amount_ll, "field 'mMdoAmountLl'", LinearLayout.class);
    // Both the count and remark inputs are bound as FormattedEditText, so the layout must declare
    // that widget type at these ids or the cast check fails.
    target.mRechargeCountsTv = Utils.findRequiredViewAsType(source, R.id.recharge_counts_tv, "field 'mRechargeCountsTv'", FormattedEditText.class);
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
    // The target is copied to a local first so the field can be cleared before the fragment's own
    // fields are reset.
    MarTreasureRechargeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field drops the fragment's references to this view hierarchy, so the
    // views can be released while the fragment object lives on.
    target.mTitleContentTv = null;
    target.tvRechargeCountTitle = null;
    target.mSelectTv = null;
    target.mMemberLogoIv = null;
    target.mMemberNameIv = null;
    target.mMemberNamePhoneTv = null;
    target.mCusInfoLl = null;
    target.mSelectLl = null;
    target.mMdoAmountTv = null;
    target.mMdoAmountLl = null;
    target.mRechargeCountsTv = null;
    target.mRechargeRemarkEt = null;
    target.mRechargeCommitBtn = null;
    target.mSelectRl = null;
    target.mAddImageIv = null;
    target.mRemarkIv = null;
    target.mDelImageIv = null;
    target.mImageRl = null;
  }
}
