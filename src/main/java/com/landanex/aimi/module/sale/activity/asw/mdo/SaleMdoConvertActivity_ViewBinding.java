/*
 * Connects SaleMdoConvertActivity's annotated view fields to its layout. The constructor looks up
 * each required view by id from the source view and assigns it to the matching field. No click
 * listeners are installed here, because the activity sets them itself in initListener. unbind
 * clears every field and may be called only once.
 */
package com.landanex.aimi.module.sale.activity.asw.mdo;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.landanex.aimi.shared.widget.FitTextView;

import me.dkzwm.widget.fet.FormattedEditText;

public class SaleMdoConvertActivity_ViewBinding implements Unbinder {
    private SaleMdoConvertActivity target;

    /**
     * Uses the window's decor view as the root, so the layout must already be set, which onCreate
     * does before ButterKnife.bind.
     */
    public SaleMdoConvertActivity_ViewBinding(SaleMdoConvertActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SaleMdoConvertActivity_ViewBinding(SaleMdoConvertActivity target, View source) {
        this.target = target;

        // Each lookup throws with the quoted field description if the id is missing from the
        // layout or the view is not of the given type.
        target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
        target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", FitTextView.class);
        target.mMdoAmountTv = Utils.findRequiredViewAsType(source, R.id.mdo_amount_tv, "field 'mMdoAmountTv'", TextView.class);
        target.mRechargeCountsEdt = Utils.findRequiredViewAsType(source, R.id.recharge_counts_edt, "field 'mRechargeCountsEdt'", EditText.class);
        target.mRechargeRemarkEt = Utils.findRequiredViewAsType(source, R.id.recharge_remark_et, "field 'mRechargeRemarkEt'", FormattedEditText.class);
        target.mAddImageIv = Utils.findRequiredViewAsType(source, R.id.add_image_iv, "field 'mAddImageIv'", ImageView.class);
        target.mRemarkIv = Utils.findRequiredViewAsType(source, R.id.remark_iv, "field 'mRemarkIv'", ImageView.class);
        target.mDelImageIv = Utils.findRequiredViewAsType(source, R.id.del_image_iv, "field 'mDelImageIv'", ImageView.class);
        target.mImageRl = Utils.findRequiredViewAsType(source, R.id.image_rl, "field 'mImageRl'", RelativeLayout.class);
        target.mRechargeCommitBtn = Utils.findRequiredViewAsType(source, R.id.recharge_commit_btn, "field 'mRechargeCommitBtn'", TextView.class);
    }

    @Override
    public void unbind() {
        SaleMdoConvertActivity target = this.target;
        // A second unbind throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the activity's references to its views.
        target.mTitleReturnIv = null;
        target.mTitleContentTv = null;
        target.mMdoAmountTv = null;
        target.mRechargeCountsEdt = null;
        target.mRechargeRemarkEt = null;
        target.mAddImageIv = null;
        target.mRemarkIv = null;
        target.mDelImageIv = null;
        target.mImageRl = null;
        target.mRechargeCommitBtn = null;
    }
}
