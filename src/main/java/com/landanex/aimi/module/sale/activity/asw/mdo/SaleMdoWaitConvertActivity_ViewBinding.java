/*
 * Fills each view field of SaleMdoWaitConvertActivity from the layout by resource id, checking the
 * view's type. unbind later clears the fields again. One binding object serves one activity, from
 * binding until unbind.
 */
package com.landanex.aimi.module.sale.activity.asw.mdo;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.landanex.aimi.shared.widget.FitTextView;

import me.dkzwm.widget.fet.FormattedEditText;

public class SaleMdoWaitConvertActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null to mark the bindings as cleared.
   */
  private SaleMdoWaitConvertActivity target;

  public SaleMdoWaitConvertActivity_ViewBinding(SaleMdoWaitConvertActivity target) {
    // Looks views up under the window's decor view, so the content view must already be set, as
    // onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public SaleMdoWaitConvertActivity_ViewBinding(SaleMdoWaitConvertActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted field name
    // is used in that error message.
    target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", FitTextView.class);
    target.mMdoAmountTv = Utils.findRequiredViewAsType(source, R.id.mdo_amount_tv, "field 'mMdoAmountTv'", TextView.class);
    target.mRechargeCountsEdt = Utils.findRequiredViewAsType(source, R.id.recharge_counts_edt, "field 'mRechargeCountsEdt'", EditText.class);
    target.mEdtBoxCount = Utils.findRequiredViewAsType(source, R.id.edt_box_count, "field 'mEdtBoxCount'", EditText.class);
    target.mTvBoxPrice = Utils.findRequiredViewAsType(source, R.id.tv_box_price, "field 'mTvBoxPrice'", TextView.class);
    target.mLlBoxPrice = Utils.findRequiredViewAsType(source, R.id.ll_box_price, "field 'mLlBoxPrice'", LinearLayout.class);
    target.mRechargeRemarkEt = Utils.findRequiredViewAsType(source, R.id.recharge_remark_et, "field 'mRechargeRemarkEt'", FormattedEditText.class);
    target.mAddImageIv = Utils.findRequiredViewAsType(source, R.id.add_image_iv, "field 'mAddImageIv'", ImageView.class);
    target.mRemarkIv = Utils.findRequiredViewAsType(source, R.id.remark_iv, "field 'mRemarkIv'", ImageView.class);
    target.mDelImageIv = Utils.findRequiredViewAsType(source, R.id.del_image_iv, "field 'mDelImageIv'", ImageView.class);
    target.mImageRl = Utils.findRequiredViewAsType(source, R.id.image_rl, "field 'mImageRl'", RelativeLayout.class);
    target.mTvTxt = Utils.findRequiredViewAsType(source, R.id.tv_txt, "field 'mTvTxt'", TextView.class);
    target.mRechargeCommitBtn = Utils.findRequiredViewAsType(source, R.id.recharge_commit_btn, "field 'mRechargeCommitBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    SaleMdoWaitConvertActivity target = this.target;
    // A second unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases every view reference so the activity no longer points at the destroyed layout.
    target.mTitleReturnIv = null;
    target.mTitleContentTv = null;
    target.mMdoAmountTv = null;
    target.mRechargeCountsEdt = null;
    target.mEdtBoxCount = null;
    target.mTvBoxPrice = null;
    target.mLlBoxPrice = null;
    target.mRechargeRemarkEt = null;
    target.mAddImageIv = null;
    target.mRemarkIv = null;
    target.mDelImageIv = null;
    target.mImageRl = null;
    target.mTvTxt = null;
    target.mRechargeCommitBtn = null;
  }
}
