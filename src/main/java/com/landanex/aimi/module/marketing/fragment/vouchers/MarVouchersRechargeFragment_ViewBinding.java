/*
 * Looks up the recharge fragment's views in its inflated layout and stores them in the fragment's
 * fields. unbind later clears those fields again. The constructor does every lookup at once, so
 * all fields are set before the fragment uses any of them. Utils.findRequiredViewAsType throws if
 * an id is missing from the layout or its view is not of the stated class, and the quoted field
 * name goes into that error. Each binding can be unbound only once: unbind nulls every field so
 * the fragment stops holding views that belong to a destroyed layout.
 */
package com.landanex.aimi.module.marketing.fragment.vouchers;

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

/** Finds the views MarVouchersRechargeFragment binds and routes its clicks. */
public class MarVouchersRechargeFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled. unbind sets it to null, and a later unbind uses that
     * null to detect that it is being called a second time.
     */
    private MarVouchersRechargeFragment target;

    /**
     * source is the root view of the fragment's layout, and every lookup searches it and its
     * descendants. Every id below must therefore exist in that layout, or construction fails at
     * the first missing one.
     */
    public MarVouchersRechargeFragment_ViewBinding(final MarVouchersRechargeFragment target, View source) {
        this.target = target;
        target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
        target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
        target.mAddImageIv = Utils.findRequiredViewAsType(source, R.id.add_image_iv, "field 'mAddImageIv'", ImageView.class);
        target.mMdoAmountTv = Utils.findRequiredViewAsType(source, R.id.mdo_amount_tv, "field 'mMdoAmountTv'", TextView.class);
        target.mSelectLl = Utils.findRequiredViewAsType(source, R.id.select_ll, "field 'mSelectLl'", LinearLayout.class);
        target.mSelectRl = Utils.findRequiredViewAsType(source, R.id.select_rl, "field 'mSelectRl'", RelativeLayout.class);
        target.mMemberLogoIv = Utils.findRequiredViewAsType(source, R.id.member_logo_iv, "field 'mMemberLogoIv'", ImageView.class);
        // member_name_iv is looked up as a CharAvatarRectView, not an ImageView, so the layout
        // must hold that widget class at this id.
        target.mMemberNameIv = Utils.findRequiredViewAsType(source, R.id.member_name_iv, "field 'mMemberNameIv'", CharAvatarRectView.class);
        target.mMemberNamePhoneTv = Utils.findRequiredViewAsType(source, R.id.member_name_phone_tv, "field 'mMemberNamePhoneTv'", TextView.class);
        target.mMdoAmountLl = Utils.findRequiredViewAsType(source, R.id.mdo_amount_ll, "field 'mMdoAmountLl'", LinearLayout.class);
        target.mCusInfoLl = Utils.findRequiredViewAsType(source, R.id.cus_info_ll, "field 'mCusInfoLl'", LinearLayout.class);
        target.mRechargeTypeTv = Utils.findRequiredViewAsType(source, R.id.recharge_type_tv, "field 'mRechargeTypeTv'", TextView.class);
        // Both recharge_counts_tv and recharge_remark_et must be FormattedEditText widgets in the
        // layout, whatever their suffixes say.
        target.mRechargeCountsTv = Utils.findRequiredViewAsType(source, R.id.recharge_counts_tv, "field 'mRechargeCountsTv'", FormattedEditText.class);
        target.mRechargeRemarkEt = Utils.findRequiredViewAsType(source, R.id.recharge_remark_et, "field 'mRechargeRemarkEt'", FormattedEditText.class);
        target.mRechargeCommitBtn = Utils.findRequiredViewAsType(source, R.id.recharge_commit_btn, "field 'mRechargeCommitBtn'", TextView.class);
        target.mRemarkIv = Utils.findRequiredViewAsType(source, R.id.remark_iv, "field 'mRemarkIv'", ImageView.class);
        target.mDelImageIv = Utils.findRequiredViewAsType(source, R.id.del_image_iv, "field 'mDelImageIv'", ImageView.class);
        target.mImageRl = Utils.findRequiredViewAsType(source, R.id.image_rl, "field 'mImageRl'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // A second unbind finds target already null and throws rather than doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Every bound field is nulled, so the fragment no longer references views after its view
        // is destroyed.
        target.mTitleReturnIv = null;
        target.mTitleContentTv = null;
        target.mAddImageIv = null;
        target.mMdoAmountTv = null;
        target.mSelectLl = null;
        target.mSelectRl = null;
        target.mMemberLogoIv = null;
        target.mMemberNameIv = null;
        target.mMemberNamePhoneTv = null;
        target.mMdoAmountLl = null;
        target.mCusInfoLl = null;
        target.mRechargeTypeTv = null;
        target.mRechargeCountsTv = null;
        target.mRechargeRemarkEt = null;
        target.mRechargeCommitBtn = null;
        target.mRemarkIv = null;
        target.mDelImageIv = null;
        target.mImageRl = null;
        // Clearing target marks this binding as used up.
        target = null;
    }
}
