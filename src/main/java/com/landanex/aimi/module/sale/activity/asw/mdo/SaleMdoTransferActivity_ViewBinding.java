/*
 * Connects the views of SaleMdoTransferActivity's layout to that activity's fields, and later
 * drops those links. On construction, each field is filled by looking up a view id under a root
 * view and casting it to the class the field expects. Both the lookup and the cast must succeed.
 * unbind() reverses this by setting every field back to null. It can run only once per binding
 * instance. Fields are written directly on the activity, so they must be visible to this class in
 * the same package.
 */
package com.landanex.aimi.module.sale.activity.asw.mdo;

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

public class SaleMdoTransferActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. It is set by the constructor and becomes null after
     * unbind(), and that null marks the binding as cleared.
     */
    private SaleMdoTransferActivity target;

    /**
     * Uses the window's decor view as the root, so ids are searched across the whole window; the
     * content view must already be set or the required lookups below fail.
     */
    public SaleMdoTransferActivity_ViewBinding(SaleMdoTransferActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Fields are assigned in the order written; if one lookup throws, the fields after it stay
     * unassigned.
     */
    public SaleMdoTransferActivity_ViewBinding(SaleMdoTransferActivity target, View source) {
        this.target = target;

        // The quoted text names the field in Butter Knife's error message when the id is missing
        // or the view has a different class.
        target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
        target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
        target.mSelectTv = Utils.findRequiredViewAsType(source, R.id.select_tv, "field 'mSelectTv'", TextView.class);
        target.mSelectRl = Utils.findRequiredViewAsType(source, R.id.select_rl, "field 'mSelectRl'", RelativeLayout.class);
        target.mMemberLogoIv = Utils.findRequiredViewAsType(source, R.id.member_logo_iv, "field 'mMemberLogoIv'", ImageView.class);
        // The view under member_name_iv must be a CharAvatarRectView, not a plain ImageView, or
        // the cast check fails.
        target.mMemberNameIv = Utils.findRequiredViewAsType(source, R.id.member_name_iv, "field 'mMemberNameIv'", CharAvatarRectView.class);
        target.mMemberNamePhoneTv = Utils.findRequiredViewAsType(source, R.id.member_name_phone_tv, "field 'mMemberNamePhoneTv'", TextView.class);
        target.mMemberMdoCountsTv = Utils.findRequiredViewAsType(source, R.id.member_mdo_counts_tv, "field 'mMemberMdoCountsTv'", TextView.class);
        target.mCusInfoLl = Utils.findRequiredViewAsType(source, R.id.cus_info_ll, "field 'mCusInfoLl'", LinearLayout.class);
        target.mSelectLl = Utils.findRequiredViewAsType(source, R.id.select_ll, "field 'mSelectLl'", LinearLayout.class);
        target.mSelectToTv = Utils.findRequiredViewAsType(source, R.id.select_to_tv, "field 'mSelectToTv'", TextView.class);
        target.mSelectToRl = Utils.findRequiredViewAsType(source, R.id.select_to_rl, "field 'mSelectToRl'", RelativeLayout.class);
        // The "to" views repeat the member block above (logo, avatar, name/phone, info row) for
        // the second party, each under its own id.
        target.mToMemberLogoIv = Utils.findRequiredViewAsType(source, R.id.to_member_logo_iv, "field 'mToMemberLogoIv'", ImageView.class);
        target.mToMemberNameIv = Utils.findRequiredViewAsType(source, R.id.to_member_name_iv, "field 'mToMemberNameIv'", CharAvatarRectView.class);
        target.mToMemberNamePhoneTv = Utils.findRequiredViewAsType(source, R.id.to_member_name_phone_tv, "field 'mToMemberNamePhoneTv'", TextView.class);
        target.mToCusInfoLl = Utils.findRequiredViewAsType(source, R.id.to_cus_info_ll, "field 'mToCusInfoLl'", LinearLayout.class);
        target.mSelectToLl = Utils.findRequiredViewAsType(source, R.id.select_to_ll, "field 'mSelectToLl'", LinearLayout.class);
        // Both this field and mTransferRemarkEt are typed as FormattedEditText, so the layout must
        // use that widget for them.
        target.mRechargeCountsTv = Utils.findRequiredViewAsType(source, R.id.recharge_counts_tv, "field 'mRechargeCountsTv'", FormattedEditText.class);
        target.mTransferRemarkEt = Utils.findRequiredViewAsType(source, R.id.transfer_remark_et, "field 'mTransferRemarkEt'", FormattedEditText.class);
        target.mAddImageIv = Utils.findRequiredViewAsType(source, R.id.add_image_iv, "field 'mAddImageIv'", ImageView.class);
        target.mRemarkIv = Utils.findRequiredViewAsType(source, R.id.remark_iv, "field 'mRemarkIv'", ImageView.class);
        target.mDelImageIv = Utils.findRequiredViewAsType(source, R.id.del_image_iv, "field 'mDelImageIv'", ImageView.class);
        target.mImageRl = Utils.findRequiredViewAsType(source, R.id.image_rl, "field 'mImageRl'", RelativeLayout.class);
        target.mTransferCommitBtn = Utils.findRequiredViewAsType(source, R.id.transfer_commit_btn, "field 'mTransferCommitBtn'", TextView.class);
    }

    @Override
    public void unbind() {
        // Reads and clears the target before nulling the fields, so a second unbind() call hits
        // the null check and throws IllegalStateException.
        SaleMdoTransferActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the activity's references to its views.
        target.mTitleReturnIv = null;
        target.mTitleContentTv = null;
        target.mSelectTv = null;
        target.mSelectRl = null;
        target.mMemberLogoIv = null;
        target.mMemberNameIv = null;
        target.mMemberNamePhoneTv = null;
        target.mMemberMdoCountsTv = null;
        target.mCusInfoLl = null;
        target.mSelectLl = null;
        target.mSelectToTv = null;
        target.mSelectToRl = null;
        target.mToMemberLogoIv = null;
        target.mToMemberNameIv = null;
        target.mToMemberNamePhoneTv = null;
        target.mToCusInfoLl = null;
        target.mSelectToLl = null;
        target.mRechargeCountsTv = null;
        target.mTransferRemarkEt = null;
        target.mAddImageIv = null;
        target.mRemarkIv = null;
        target.mDelImageIv = null;
        target.mImageRl = null;
        target.mTransferCommitBtn = null;
    }
}
