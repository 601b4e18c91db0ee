/*
 * Connects MarMdoTakeCashFragment to its layout. The constructor looks up each annotated view by
 * id in the given root view and stores it in the matching fragment field, and unbind later clears
 * those fields. The class keeps the fragment only between those two calls, and a second unbind is
 * rejected.
 */
package com.landanex.aimi.module.marketing.fragment.mdo;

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

public class MarMdoTakeCashFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect that it has already run.
   */
  private MarMdoTakeCashFragment target;

  public MarMdoTakeCashFragment_ViewBinding(MarMdoTakeCashFragment target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is missing from source or the view is not of
    // the given class; the quoted field name is used only in that error message.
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
    // take_counts_tv is bound as a FormattedEditText despite the field's Tv ending, so the layout
    // must declare that widget type.
    target.mTakeCountsTv = Utils.findRequiredViewAsType(source, R.id.take_counts_tv, "field 'mTakeCountsTv'", FormattedEditText.class);
    target.mBankNameEt = Utils.findRequiredViewAsType(source, R.id.bank_name_et, "field 'mBankNameEt'", FormattedEditText.class);
    target.mBankLl = Utils.findRequiredViewAsType(source, R.id.bank_ll, "field 'mBankLl'", LinearLayout.class);
    target.mBankCardLl = Utils.findRequiredViewAsType(source, R.id.bank_card_ll, "field 'mBankCardLl'", LinearLayout.class);
    target.mTakeRemarkEt = Utils.findRequiredViewAsType(source, R.id.take_remark_et, "field 'mTakeRemarkEt'", FormattedEditText.class);
    target.mTakeCommitBtn = Utils.findRequiredViewAsType(source, R.id.take_commit_btn, "field 'mTakeCommitBtn'", TextView.class);
    target.mBankCardEt = Utils.findRequiredViewAsType(source, R.id.bank_card_et, "field 'mBankCardEt'", FormattedEditText.class);
    target.mBankBelongEt = Utils.findRequiredViewAsType(source, R.id.bank_belong_et, "field 'mBankBelongEt'", FormattedEditText.class);
    target.mBankBelongLl = Utils.findRequiredViewAsType(source, R.id.bank_belong_ll, "field 'mBankBelongLl'", LinearLayout.class);
    target.mSelectRl = Utils.findRequiredViewAsType(source, R.id.select_rl, "field 'mSelectRl'", RelativeLayout.class);
    target.mAddImageIv = Utils.findRequiredViewAsType(source, R.id.add_image_iv, "field 'mAddImageIv'", ImageView.class);
    target.mRemarkIv = Utils.findRequiredViewAsType(source, R.id.remark_iv, "field 'mRemarkIv'", ImageView.class);
    target.mDelImageIv = Utils.findRequiredViewAsType(source, R.id.del_image_iv, "field 'mDelImageIv'", ImageView.class);
    target.mImageRl = Utils.findRequiredViewAsType(source, R.id.image_rl, "field 'mImageRl'", RelativeLayout.class);
    // Every @BindView field in the fragment has one lookup here; adding a field there needs a
    // matching line here and one in unbind.
    target.mTakeCashServiceChargeTv = Utils.findRequiredViewAsType(source, R.id.take_cash_service_charge_tv, "field 'mTakeCashServiceChargeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reads target into a local before clearing the field, so the views can still be nulled after
    // the binding is marked cleared.
    MarMdoTakeCashFragment target = this.target;
    // Calling unbind twice throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference keeps the fragment from holding those views once its view
    // hierarchy is gone; the fields stay null until the next binding.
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
    target.mTakeCountsTv = null;
    target.mBankNameEt = null;
    target.mBankLl = null;
    target.mBankCardLl = null;
    target.mTakeRemarkEt = null;
    target.mTakeCommitBtn = null;
    target.mBankCardEt = null;
    target.mBankBelongEt = null;
    target.mBankBelongLl = null;
    target.mSelectRl = null;
    target.mAddImageIv = null;
    target.mRemarkIv = null;
    target.mDelImageIv = null;
    target.mImageRl = null;
    target.mTakeCashServiceChargeTv = null;
  }
}
