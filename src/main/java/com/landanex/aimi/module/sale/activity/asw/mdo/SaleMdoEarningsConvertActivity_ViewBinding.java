/*
 * Looks up each of the fourteen @BindView views of SaleMdoEarningsConvertActivity by id inside a
 * root view, casting each to its field's declared type. It assigns them directly into the
 * activity's package-visible fields. unbind clears the same fourteen fields and then refuses to
 * run a second time.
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

public class SaleMdoEarningsConvertActivity_ViewBinding implements Unbinder {
    private SaleMdoEarningsConvertActivity target;

    /**
     * Uses the window's decor view as the root, so the content layout must already be set, as
     * onCreate does before binding. Otherwise the required lookups fail.
     */
    public SaleMdoEarningsConvertActivity_ViewBinding(SaleMdoEarningsConvertActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SaleMdoEarningsConvertActivity_ViewBinding(SaleMdoEarningsConvertActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent from the root or the view has a
        // different type. The quoted field name appears in that error.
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
        target.tvTxt = Utils.findRequiredViewAsType(source, R.id.tv_txt, "field 'tvTxt'", TextView.class);
        target.edtRate = Utils.findRequiredViewAsType(source, R.id.edt_rate, "field 'edtRate'", EditText.class);
        target.tvRateType = Utils.findRequiredViewAsType(source, R.id.tv_rate_type, "field 'tvRateType'", TextView.class);
        target.llRateType = Utils.findRequiredViewAsType(source, R.id.ll_rate_type, "field 'llRateType'", LinearLayout.class);
    }

    /**
     * Drops the activity reference first, so that a repeated call hits the null check below.
     */
    @Override
    public void unbind() {
        SaleMdoEarningsConvertActivity target = this.target;
        // A second unbind on the same binding fails fast here instead of clearing the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each view field lets the activity's views be released, and it means any listener
        // that touches them after unbind would find null.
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
        target.tvTxt = null;
        target.edtRate = null;
        target.tvRateType = null;
        target.llRateType = null;
    }
}
