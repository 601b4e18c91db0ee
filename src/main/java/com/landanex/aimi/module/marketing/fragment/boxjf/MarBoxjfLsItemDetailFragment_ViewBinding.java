/*
 * Fills the detail fragment's view fields from an inflated layout, then clears them again. The
 * constructor looks up each id under the source view, casts it to the field's type, and stores it
 * in the fragment. unbind() sets every one of those same fields to null. The calls must come in
 * that order, and unbind can run only once. A second call finds target already null and throws.
 */
package com.landanex.aimi.module.marketing.fragment.boxjf;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.landanex.aimi.shared.widget.CharAvatarRectView;

/**
 * Implements ButterKnife's Unbinder, so whatever created this binding must call unbind() once the
 * fragment's views are gone.
 */
public class MarBoxjfLsItemDetailFragment_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment from construction until unbind(). A null value marks the bindings
     * as already cleared.
     */
    private MarBoxjfLsItemDetailFragment target;

    /**
     * source must be the root of a layout that contains every id below. findRequiredViewAsType
     * throws when an id is absent or its view has another type, so the layout and this list must
     * change together.
     */
    public MarBoxjfLsItemDetailFragment_ViewBinding(MarBoxjfLsItemDetailFragment target, View source) {
        this.target = target;

        // The title field takes the view with id tv_return. The quoted text only names the field
        // in error messages, so it must follow any rename of the field.
        target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'mTitleContentTv'", TextView.class);
        target.mMemberLogoIv = Utils.findRequiredViewAsType(source, R.id.member_logo_iv, "field 'mMemberLogoIv'", ImageView.class);
        // Though named like an image field, this one receives a CharAvatarRectView, so code that
        // uses it must treat it as that type.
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
        target.mRemarkIv = Utils.findRequiredViewAsType(source, R.id.remark_iv, "field 'mRemarkIv'", ImageView.class);
        target.mImageRl = Utils.findRequiredViewAsType(source, R.id.image_rl, "field 'mImageRl'", RelativeLayout.class);
        // From here on, the fields drop the m prefix. Each string must still match its field name
        // exactly, because it is what an error message reports.
        target.llTransfer = Utils.findRequiredViewAsType(source, R.id.ll_transfer, "field 'llTransfer'", LinearLayout.class);
        target.ivGetExpendLogo = Utils.findRequiredViewAsType(source, R.id.iv_get_expend_logo, "field 'ivGetExpendLogo'", ImageView.class);
        target.ivGetExpendLogoTxt = Utils.findRequiredViewAsType(source, R.id.iv_get_expend_logo_txt, "field 'ivGetExpendLogoTxt'", CharAvatarRectView.class);
        target.tvGetExpendName = Utils.findRequiredViewAsType(source, R.id.tv_get_expend_name, "field 'tvGetExpendName'", TextView.class);
        target.tvGetExpendPhone = Utils.findRequiredViewAsType(source, R.id.tv_get_expend_phone, "field 'tvGetExpendPhone'", TextView.class);
        target.llGetExpend = Utils.findRequiredViewAsType(source, R.id.ll_get_expend, "field 'llGetExpend'", LinearLayout.class);
        target.tvGetShop = Utils.findRequiredViewAsType(source, R.id.tv_get_shop, "field 'tvGetShop'", TextView.class);
        target.llGetShop = Utils.findRequiredViewAsType(source, R.id.ll_get_shop, "field 'llGetShop'", LinearLayout.class);
        target.tvGetType = Utils.findRequiredViewAsType(source, R.id.tv_get_type, "field 'tvGetType'", TextView.class);
        // The field is spelled llGetTpye while the id is ll_get_type. Renaming either one means
        // editing this line and the matching unbind line.
        target.llGetTpye = Utils.findRequiredViewAsType(source, R.id.ll_get_type, "field 'llGetTpye'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Works on a local copy so the shared field can be cleared first and the nulling below
        // still reaches the fragment.
        MarBoxjfLsItemDetailFragment target = this.target;
        // Guards against a repeated unbind. The first call leaves target null, so a second call
        // stops here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping every view reference keeps the fragment from holding on to a discarded view
        // tree. This list must mirror the constructor field for field.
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
        target.mRemarkIv = null;
        target.mImageRl = null;
        target.llTransfer = null;
        target.ivGetExpendLogo = null;
        target.ivGetExpendLogoTxt = null;
        target.tvGetExpendName = null;
        target.tvGetExpendPhone = null;
        target.llGetExpend = null;
        target.tvGetShop = null;
        target.llGetShop = null;
        target.tvGetType = null;
        target.llGetTpye = null;
    }
}
