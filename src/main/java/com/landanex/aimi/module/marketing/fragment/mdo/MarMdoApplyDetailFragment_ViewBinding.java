/*
 * Connects MarMdoApplyDetailFragment to its inflated layout: the constructor looks up each view by
 * id in the source root and assigns it to the matching fragment field, and unbind clears those
 * fields again. Each lookup uses Utils.findRequiredViewAsType, which fails when the id is absent
 * from the layout or the view is not of the expected class, and the error names the field. The
 * binding keeps its target until unbind, and unbind may run only once.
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

/**
 * The target reference also marks whether unbind has already run: it is null afterwards.
 */
public class MarMdoApplyDetailFragment_ViewBinding implements Unbinder {
  private MarMdoApplyDetailFragment target;

  public MarMdoApplyDetailFragment_ViewBinding(MarMdoApplyDetailFragment target, View source) {
    this.target = target;

    // The quoted description is used only in the error message, to name the field whose view could
    // not be found or cast.
    target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
    target.mApplyNameTv = Utils.findRequiredViewAsType(source, R.id.apply_name_tv, "field 'mApplyNameTv'", TextView.class);
    target.mApplyTypeTv = Utils.findRequiredViewAsType(source, R.id.apply_type_tv, "field 'mApplyTypeTv'", TextView.class);
    target.mHandlerTv = Utils.findRequiredViewAsType(source, R.id.handler_tv, "field 'mHandlerTv'", TextView.class);
    target.mApplyStatusTv = Utils.findRequiredViewAsType(source, R.id.apply_status_tv, "field 'mApplyStatusTv'", TextView.class);
    target.mDateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'mDateTv'", TextView.class);
    target.mMoneyTypeTv = Utils.findRequiredViewAsType(source, R.id.money_type_tv, "field 'mMoneyTypeTv'", TextView.class);
    target.mMoneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'mMoneyTv'", TextView.class);
    target.mBankNameTv = Utils.findRequiredViewAsType(source, R.id.bank_name_tv, "field 'mBankNameTv'", TextView.class);
    target.mAccountNameTv = Utils.findRequiredViewAsType(source, R.id.account_name_tv, "field 'mAccountNameTv'", TextView.class);
    target.mBankCardNumTv = Utils.findRequiredViewAsType(source, R.id.bank_card_num_tv, "field 'mBankCardNumTv'", TextView.class);
    target.mBankInfoLl = Utils.findRequiredViewAsType(source, R.id.bank_info_ll, "field 'mBankInfoLl'", LinearLayout.class);
    target.mPayTypeTv = Utils.findRequiredViewAsType(source, R.id.pay_type_tv, "field 'mPayTypeTv'", TextView.class);
    target.mPayTypeLl = Utils.findRequiredViewAsType(source, R.id.pay_type_ll, "field 'mPayTypeLl'", LinearLayout.class);
    target.mRemarkTv = Utils.findRequiredViewAsType(source, R.id.remark_tv, "field 'mRemarkTv'", TextView.class);
    // Agree and reject are looked up as TextView because their fields are declared that way, even
    // though they act as buttons.
    target.mAgreeBtn = Utils.findRequiredViewAsType(source, R.id.agree_btn, "field 'mAgreeBtn'", TextView.class);
    target.mRejectBtn = Utils.findRequiredViewAsType(source, R.id.reject_btn, "field 'mRejectBtn'", TextView.class);
    target.mBottomLl = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'mBottomLl'", LinearLayout.class);
    target.mApplyNoTv = Utils.findRequiredViewAsType(source, R.id.apply_no_tv, "field 'mApplyNoTv'", TextView.class);
    target.mApplyNoLl = Utils.findRequiredViewAsType(source, R.id.apply_no_ll, "field 'mApplyNoLl'", LinearLayout.class);
    target.mApplyTxtTv = Utils.findRequiredViewAsType(source, R.id.apply_txt_tv, "field 'mApplyTxtTv'", TextView.class);
    target.mApplyManDateTv = Utils.findRequiredViewAsType(source, R.id.apply_man_date_tv, "field 'mApplyManDateTv'", TextView.class);
    target.mOperationAfterLl = Utils.findRequiredViewAsType(source, R.id.operation_after_ll, "field 'mOperationAfterLl'", LinearLayout.class);
    target.mAddImageIv = Utils.findRequiredViewAsType(source, R.id.add_image_iv, "field 'mAddImageIv'", ImageView.class);
    target.mRemarkIv = Utils.findRequiredViewAsType(source, R.id.remark_iv, "field 'mRemarkIv'", ImageView.class);
    target.mDelImageIv = Utils.findRequiredViewAsType(source, R.id.del_image_iv, "field 'mDelImageIv'", ImageView.class);
    target.mImageRl = Utils.findRequiredViewAsType(source, R.id.image_rl, "field 'mImageRl'", RelativeLayout.class);
    target.mServiceChargeTv = Utils.findRequiredViewAsType(source, R.id.service_charge_tv, "field 'mServiceChargeTv'", TextView.class);
  }

  /**
   * Releases the view references so the fragment no longer holds on to its old view hierarchy.
   */
  @Override
  public void unbind() {
    MarMdoApplyDetailFragment target = this.target;
    // A second call throws, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means the binding counts as cleared even while the field
    // resets below are still running.
    this.target = null;

    // Every bound field goes back to null, so any fragment code that touches these views after
    // unbind sees null rather than a stale view.
    target.mTitleReturnIv = null;
    target.mTitleContentTv = null;
    target.mApplyNameTv = null;
    target.mApplyTypeTv = null;
    target.mHandlerTv = null;
    target.mApplyStatusTv = null;
    target.mDateTv = null;
    target.mMoneyTypeTv = null;
    target.mMoneyTv = null;
    target.mBankNameTv = null;
    target.mAccountNameTv = null;
    target.mBankCardNumTv = null;
    target.mBankInfoLl = null;
    target.mPayTypeTv = null;
    target.mPayTypeLl = null;
    target.mRemarkTv = null;
    target.mAgreeBtn = null;
    target.mRejectBtn = null;
    target.mBottomLl = null;
    target.mApplyNoTv = null;
    target.mApplyNoLl = null;
    target.mApplyTxtTv = null;
    target.mApplyManDateTv = null;
    target.mOperationAfterLl = null;
    target.mAddImageIv = null;
    target.mRemarkIv = null;
    target.mDelImageIv = null;
    target.mImageRl = null;
    target.mServiceChargeTv = null;
  }
}
