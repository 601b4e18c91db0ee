/*
 * Connects the fragment's view fields to the views of its layout by id, and releases them again.
 * The constructor looks up every id in the given root view and assigns it straight into the
 * fragment's field, so those fields must not be private. unbind nulls every field and refuses to
 * run twice.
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

public class MarMdoTransferApplyDetailFragment_ViewBinding implements Unbinder {
    /**
     * Kept until unbind; setting it to null is what makes a second unbind fail.
     */
    private MarMdoTransferApplyDetailFragment target;

    public MarMdoTransferApplyDetailFragment_ViewBinding(MarMdoTransferApplyDetailFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, and
        // puts the quoted field description in the message, so a layout change that drops or
        // retypes a view fails here at binding time.
        target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
        target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
        target.mMemberLogoIv = Utils.findRequiredViewAsType(source, R.id.member_logo_iv, "field 'mMemberLogoIv'", ImageView.class);
        // The letter-avatar slots are cast to CharAvatarRectView, so the layout must use that
        // widget for both member_name_iv and to_member_name_iv.
        target.mMemberNameIv = Utils.findRequiredViewAsType(source, R.id.member_name_iv, "field 'mMemberNameIv'", CharAvatarRectView.class);
        target.mMemberNamePhoneTv = Utils.findRequiredViewAsType(source, R.id.member_name_phone_tv, "field 'mMemberNamePhoneTv'", TextView.class);
        target.mMemberMdoCountsTv = Utils.findRequiredViewAsType(source, R.id.member_mdo_counts_tv, "field 'mMemberMdoCountsTv'", TextView.class);
        target.mToMemberLogoIv = Utils.findRequiredViewAsType(source, R.id.to_member_logo_iv, "field 'mToMemberLogoIv'", ImageView.class);
        target.mToMemberNameIv = Utils.findRequiredViewAsType(source, R.id.to_member_name_iv, "field 'mToMemberNameIv'", CharAvatarRectView.class);
        target.mToMemberNamePhoneTv = Utils.findRequiredViewAsType(source, R.id.to_member_name_phone_tv, "field 'mToMemberNamePhoneTv'", TextView.class);
        target.mToMemberMdoCountsTv = Utils.findRequiredViewAsType(source, R.id.to_member_mdo_counts_tv, "field 'mToMemberMdoCountsTv'", TextView.class);
        target.mApplyTypeTv = Utils.findRequiredViewAsType(source, R.id.apply_type_tv, "field 'mApplyTypeTv'", TextView.class);
        target.mHandlerTv = Utils.findRequiredViewAsType(source, R.id.handler_tv, "field 'mHandlerTv'", TextView.class);
        target.mApplyStatusTv = Utils.findRequiredViewAsType(source, R.id.apply_status_tv, "field 'mApplyStatusTv'", TextView.class);
        target.mDateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'mDateTv'", TextView.class);
        target.mApplyTxtTv = Utils.findRequiredViewAsType(source, R.id.apply_txt_tv, "field 'mApplyTxtTv'", TextView.class);
        target.mApplyManDateTv = Utils.findRequiredViewAsType(source, R.id.apply_man_date_tv, "field 'mApplyManDateTv'", TextView.class);
        target.mOperationAfterLl = Utils.findRequiredViewAsType(source, R.id.operation_after_ll, "field 'mOperationAfterLl'", LinearLayout.class);
        target.mMoneyTypeTv = Utils.findRequiredViewAsType(source, R.id.money_type_tv, "field 'mMoneyTypeTv'", TextView.class);
        target.mMoneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'mMoneyTv'", TextView.class);
        target.mRemarkTv = Utils.findRequiredViewAsType(source, R.id.remark_tv, "field 'mRemarkTv'", TextView.class);
        target.mAddImageIv = Utils.findRequiredViewAsType(source, R.id.add_image_iv, "field 'mAddImageIv'", ImageView.class);
        target.mRemarkIv = Utils.findRequiredViewAsType(source, R.id.remark_iv, "field 'mRemarkIv'", ImageView.class);
        target.mDelImageIv = Utils.findRequiredViewAsType(source, R.id.del_image_iv, "field 'mDelImageIv'", ImageView.class);
        target.mImageRl = Utils.findRequiredViewAsType(source, R.id.image_rl, "field 'mImageRl'", RelativeLayout.class);
        // Agree and reject are bound as TextView, which matches the fragment's declared field
        // types.
        target.mAgreeBtn = Utils.findRequiredViewAsType(source, R.id.agree_btn, "field 'mAgreeBtn'", TextView.class);
        target.mRejectBtn = Utils.findRequiredViewAsType(source, R.id.reject_btn, "field 'mRejectBtn'", TextView.class);
        target.mBottomLl = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'mBottomLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Reading into a local variable before clearing the reference lets the method null the
        // fields while the second-call check stays intact.
        MarMdoTransferApplyDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the fragment's references to the views, so after unbind any
        // use of them, such as a late network reply reaching loadData, finds null.
        target.mTitleReturnIv = null;
        target.mTitleContentTv = null;
        target.mMemberLogoIv = null;
        target.mMemberNameIv = null;
        target.mMemberNamePhoneTv = null;
        target.mMemberMdoCountsTv = null;
        target.mToMemberLogoIv = null;
        target.mToMemberNameIv = null;
        target.mToMemberNamePhoneTv = null;
        target.mToMemberMdoCountsTv = null;
        target.mApplyTypeTv = null;
        target.mHandlerTv = null;
        target.mApplyStatusTv = null;
        target.mDateTv = null;
        target.mApplyTxtTv = null;
        target.mApplyManDateTv = null;
        target.mOperationAfterLl = null;
        target.mMoneyTypeTv = null;
        target.mMoneyTv = null;
        target.mRemarkTv = null;
        target.mAddImageIv = null;
        target.mRemarkIv = null;
        target.mDelImageIv = null;
        target.mImageRl = null;
        target.mAgreeBtn = null;
        target.mRejectBtn = null;
        target.mBottomLl = null;
    }
}
