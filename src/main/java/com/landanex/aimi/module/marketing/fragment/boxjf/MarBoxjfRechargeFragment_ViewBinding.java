/*
 * Butter Knife binder for MarBoxjfRechargeFragment. The constructor looks up twenty views by id
 * under the given root, casts each one to its declared type and stores it straight into the
 * fragment's package-visible fields. unbind sets those same fields back to null. Only fields are
 * set here; no click listener is attached. The binder is meant to be built once after the layout
 * is inflated and unbound once, because a second unbind throws.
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
import me.dkzwm.widget.fet.FormattedEditText;

/** Finds the views MarBoxjfRechargeFragment binds and routes its clicks. */
public class MarBoxjfRechargeFragment_ViewBinding implements Unbinder {
    /**
     * Held from construction until unbind; null means the bindings were already cleared.
     */
    private MarBoxjfRechargeFragment target;

    /**
     * Each lookup is a required one: if the id is missing from source, or the view there is not of
     * the given class, Butter Knife throws, and its message uses the "field '…'" text to name the
     * field.
     */
    public MarBoxjfRechargeFragment_ViewBinding(final MarBoxjfRechargeFragment target, View source) {
        this.target = target;
        target.mTvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'mTvReturn'", TextView.class);
        target.mSelectTv = Utils.findRequiredViewAsType(source, R.id.select_tv, "field 'mSelectTv'", TextView.class);
        target.mSelectLl = Utils.findRequiredViewAsType(source, R.id.select_ll, "field 'mSelectLl'", LinearLayout.class);
        target.mSelectRl = Utils.findRequiredViewAsType(source, R.id.select_rl, "field 'mSelectRl'", RelativeLayout.class);
        target.mMemberLogoIv = Utils.findRequiredViewAsType(source, R.id.member_logo_iv, "field 'mMemberLogoIv'", ImageView.class);
        // The view at member_name_iv is cast to CharAvatarRectView, not ImageView, so the layout
        // must hold that widget there or binding fails.
        target.mMemberNameIv = Utils.findRequiredViewAsType(source, R.id.member_name_iv, "field 'mMemberNameIv'", CharAvatarRectView.class);
        target.mMemberNamePhoneTv = Utils.findRequiredViewAsType(source, R.id.member_name_phone_tv, "field 'mMemberNamePhoneTv'", TextView.class);
        target.mCusInfoLl = Utils.findRequiredViewAsType(source, R.id.cus_info_ll, "field 'mCusInfoLl'", LinearLayout.class);
        target.mMdoAmountTv = Utils.findRequiredViewAsType(source, R.id.mdo_amount_tv, "field 'mMdoAmountTv'", TextView.class);
        target.tvJf = Utils.findRequiredViewAsType(source, R.id.tv_jf, "field 'tvJf'", TextView.class);
        target.mMdoAmountLl = Utils.findRequiredViewAsType(source, R.id.mdo_amount_ll, "field 'mMdoAmountLl'", LinearLayout.class);
        // Both the count and the remark inputs are bound as FormattedEditText, so both widgets in
        // the layout must be of that class.
        target.mRechargeCountsTv = Utils.findRequiredViewAsType(source, R.id.recharge_counts_tv, "field 'mRechargeCountsTv'", FormattedEditText.class);
        target.mRechargeRemarkEt = Utils.findRequiredViewAsType(source, R.id.recharge_remark_et, "field 'mRechargeRemarkEt'", FormattedEditText.class);
        target.mRemarkIv = Utils.findRequiredViewAsType(source, R.id.remark_iv, "field 'mRemarkIv'", ImageView.class);
        target.mAddImageIv = Utils.findRequiredViewAsType(source, R.id.add_image_iv, "field 'mAddImageIv'", ImageView.class);
        target.mDelImageIv = Utils.findRequiredViewAsType(source, R.id.del_image_iv, "field 'mDelImageIv'", ImageView.class);
        target.mImageRl = Utils.findRequiredViewAsType(source, R.id.image_rl, "field 'mImageRl'", RelativeLayout.class);
        target.mRechargeCommitBtn = Utils.findRequiredViewAsType(source, R.id.recharge_commit_btn, "field 'mRechargeCommitBtn'", TextView.class);
        target.mTvRechargeCountTitle = Utils.findRequiredViewAsType(source, R.id.tv_recharge_count_title, "field 'mTvRechargeCountTitle'", TextView.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    }

    @Override
    public void unbind() {
        // Guards against unbinding twice; the first unbind leaves target null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulls every field the constructor set, in the same order, so the fragment keeps no views
        // after its view is destroyed.
        target.mTvReturn = null;
        target.mSelectTv = null;
        target.mSelectLl = null;
        target.mSelectRl = null;
        target.mMemberLogoIv = null;
        target.mMemberNameIv = null;
        target.mMemberNamePhoneTv = null;
        target.mCusInfoLl = null;
        target.mMdoAmountTv = null;
        target.tvJf = null;
        target.mMdoAmountLl = null;
        target.mRechargeCountsTv = null;
        target.mRechargeRemarkEt = null;
        target.mRemarkIv = null;
        target.mAddImageIv = null;
        target.mDelImageIv = null;
        target.mImageRl = null;
        target.mRechargeCommitBtn = null;
        target.mTvRechargeCountTitle = null;
        target.tvTip = null;
        // Clearing target last is what makes a later unbind throw instead of touching a fragment
        // that is gone.
        target = null;
    }
}
