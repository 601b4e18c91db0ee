/*
 * Connects a MarMdoEarningsConvertFragment to its layout. The constructor looks up each view by
 * resource id in the given root view and stores it in the matching fragment field. unbind sets all
 * of those fields back to null. A binding can be unbound only once, because the second call finds
 * no target and throws.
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
import com.landanex.aimi.shared.widget.FitTextView;

import me.dkzwm.widget.fet.FormattedEditText;

public class MarMdoEarningsConvertFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields get filled. It is held until unbind and is null afterwards, which
     * is how a repeated unbind is detected.
     */
    private MarMdoEarningsConvertFragment target;

    /**
     * Any id absent from source makes findRequiredViewAsType throw, and a view of another class
     * fails the type check. The quoted field name goes into that error message so the failing
     * field can be found. Source must therefore be the inflated root of a layout that holds every
     * one of these ids.
     */
    public MarMdoEarningsConvertFragment_ViewBinding(MarMdoEarningsConvertFragment target, View source) {
        this.target = target;

        target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
        target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", FitTextView.class);
        target.mSelectTv = Utils.findRequiredViewAsType(source, R.id.select_tv, "field 'mSelectTv'", TextView.class);
        target.mSelectRl = Utils.findRequiredViewAsType(source, R.id.select_rl, "field 'mSelectRl'", RelativeLayout.class);
        target.mMemberLogoIv = Utils.findRequiredViewAsType(source, R.id.member_logo_iv, "field 'mMemberLogoIv'", ImageView.class);
        // The view at this id must be a CharAvatarRectView, and the view at recharge_remark_et
        // must be a FormattedEditText, or the lookup fails.
        target.mMemberNameIv = Utils.findRequiredViewAsType(source, R.id.member_name_iv, "field 'mMemberNameIv'", CharAvatarRectView.class);
        target.mMemberNamePhoneTv = Utils.findRequiredViewAsType(source, R.id.member_name_phone_tv, "field 'mMemberNamePhoneTv'", TextView.class);
        target.mCusInfoLl = Utils.findRequiredViewAsType(source, R.id.cus_info_ll, "field 'mCusInfoLl'", LinearLayout.class);
        target.mSelectLl = Utils.findRequiredViewAsType(source, R.id.select_ll, "field 'mSelectLl'", LinearLayout.class);
        target.mMdoAmountTv = Utils.findRequiredViewAsType(source, R.id.mdo_amount_tv, "field 'mMdoAmountTv'", TextView.class);
        target.mMdoAmountLl = Utils.findRequiredViewAsType(source, R.id.mdo_amount_ll, "field 'mMdoAmountLl'", LinearLayout.class);
        target.mRechargeCountsEdt = Utils.findRequiredViewAsType(source, R.id.recharge_counts_edt, "field 'mRechargeCountsEdt'", EditText.class);
        target.mRechargeRemarkEt = Utils.findRequiredViewAsType(source, R.id.recharge_remark_et, "field 'mRechargeRemarkEt'", FormattedEditText.class);
        target.mAddImageIv = Utils.findRequiredViewAsType(source, R.id.add_image_iv, "field 'mAddImageIv'", ImageView.class);
        target.mRemarkIv = Utils.findRequiredViewAsType(source, R.id.remark_iv, "field 'mRemarkIv'", ImageView.class);
        target.mDelImageIv = Utils.findRequiredViewAsType(source, R.id.del_image_iv, "field 'mDelImageIv'", ImageView.class);
        target.mImageRl = Utils.findRequiredViewAsType(source, R.id.image_rl, "field 'mImageRl'", RelativeLayout.class);
        target.mRechargeCommitBtn = Utils.findRequiredViewAsType(source, R.id.recharge_commit_btn, "field 'mRechargeCommitBtn'", TextView.class);
        // The last four bindings cover the rate input and its type selector, with the same
        // required lookup as the fields above.
        target.tvTxt = Utils.findRequiredViewAsType(source, R.id.tv_txt, "field 'tvTxt'", TextView.class);
        target.edtRate = Utils.findRequiredViewAsType(source, R.id.edt_rate, "field 'edtRate'", EditText.class);
        target.tvRateType = Utils.findRequiredViewAsType(source, R.id.tv_rate_type, "field 'tvRateType'", TextView.class);
        target.llRateType = Utils.findRequiredViewAsType(source, R.id.ll_rate_type, "field 'llRateType'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field cleared before the views are nulled. After
        // that the binding keeps no reference to the fragment, and any later unbind hits the check
        // below.
        MarMdoEarningsConvertFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each view field set in the constructor is cleared here, so a new binding must be added
        // in both places or its view stays referenced after unbind.
        target.mTitleReturnIv = null;
        target.mTitleContentTv = null;
        target.mSelectTv = null;
        target.mSelectRl = null;
        target.mMemberLogoIv = null;
        target.mMemberNameIv = null;
        target.mMemberNamePhoneTv = null;
        target.mCusInfoLl = null;
        target.mSelectLl = null;
        target.mMdoAmountTv = null;
        target.mMdoAmountLl = null;
        target.mRechargeCountsEdt = null;
        target.mRechargeRemarkEt = null;
        target.mAddImageIv = null;
        target.mRemarkIv = null;
        target.mDelImageIv = null;
        target.mImageRl = null;
        target.mRechargeCommitBtn = null;
        target.tvTxt = null;
        target.edtRate = null;
        target.tvRateType = null;
        target.llRateType = null;
    }
}
