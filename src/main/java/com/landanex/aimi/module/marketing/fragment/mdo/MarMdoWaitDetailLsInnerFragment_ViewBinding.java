/*
 * Wires the layout views of MarMdoWaitDetailLsInnerFragment into its fields and later releases
 * them. The constructor looks up each view by id inside the given root view and stores it on the
 * target, and unbind clears those same nineteen fields, so the two lists must stay in step
 * whenever a field is added or removed. unbind may run once per binding; after it the target holds
 * no view references.
 */
package com.landanex.aimi.module.marketing.fragment.mdo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MarMdoWaitDetailLsInnerFragment_ViewBinding implements Unbinder {

    /**
     * Fragment whose fields are filled; set to null by unbind, which marks this binding as spent.
     */
    private MarMdoWaitDetailLsInnerFragment target;

    public MarMdoWaitDetailLsInnerFragment_ViewBinding(MarMdoWaitDetailLsInnerFragment target,
            View source) {
        this.target = target;

        // Each lookup requires a view with that id to exist in source and to be of the given
        // class; otherwise ButterKnife throws, and the quoted text names the field in the error
        // message.
        target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
        target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
        target.mTypeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'mTypeTv'", TextView.class);
        target.mMoneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'mMoneyTv'", TextView.class);
        target.mDateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'mDateTv'", TextView.class);
        target.mAccountTv = Utils.findRequiredViewAsType(source, R.id.account_tv, "field 'mAccountTv'", TextView.class);
        target.mAccountCardTv = Utils.findRequiredViewAsType(source, R.id.account_card_tv, "field 'mAccountCardTv'", TextView.class);
        target.mCardLl = Utils.findRequiredViewAsType(source, R.id.card_ll, "field 'mCardLl'", LinearLayout.class);
        target.mHandlerTv = Utils.findRequiredViewAsType(source, R.id.handler_tv, "field 'mHandlerTv'", TextView.class);
        target.mOrderNumTv = Utils.findRequiredViewAsType(source, R.id.order_num_tv, "field 'mOrderNumTv'", TextView.class);
        target.mRemarkTv = Utils.findRequiredViewAsType(source, R.id.remark_tv, "field 'mRemarkTv'", TextView.class);
        target.mAccountDesTv = Utils.findRequiredViewAsType(source, R.id.account_des_tv, "field 'mAccountDesTv'", TextView.class);
        target.mCardBelongTv = Utils.findRequiredViewAsType(source, R.id.card_belong_tv, "field 'mCardBelongTv'", TextView.class);
        target.mCardBelongLl = Utils.findRequiredViewAsType(source, R.id.card_belong_ll, "field 'mCardBelongLl'", LinearLayout.class);
        target.mApplyNoTv = Utils.findRequiredViewAsType(source, R.id.apply_no_tv, "field 'mApplyNoTv'", TextView.class);
        target.mCurrentStatusTv = Utils.findRequiredViewAsType(source, R.id.current_status_tv, "field 'mCurrentStatusTv'", TextView.class);
        target.mPhoneDesTv = Utils.findRequiredViewAsType(source, R.id.phone_des_tv, "field 'mPhoneDesTv'", TextView.class);
        target.mPhoneNumTv = Utils.findRequiredViewAsType(source, R.id.phone_num_tv, "field 'mPhoneNumTv'", TextView.class);
        target.mPhoneLl = Utils.findRequiredViewAsType(source, R.id.phone_ll, "field 'mPhoneLl'", LinearLayout.class);

    }

    @Override
    public void unbind() {
        // Copying to a local lets the field be cleared first while the fields below are still
        // reached through the local.
        MarMdoWaitDetailLsInnerFragment target = this.target;
        // A second unbind call lands here because the first one set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Dropping the view references lets a destroyed view hierarchy be garbage-collected even
        // while the fragment instance itself lives on.
        target.mTitleReturnIv = null;
        target.mTitleContentTv = null;
        target.mTypeTv = null;
        target.mMoneyTv = null;
        target.mDateTv = null;
        target.mAccountTv = null;
        target.mAccountCardTv = null;
        target.mCardLl = null;
        target.mHandlerTv = null;
        target.mOrderNumTv = null;
        target.mRemarkTv = null;
        target.mAccountDesTv = null;
        target.mCardBelongTv = null;
        target.mCardBelongLl = null;
        target.mApplyNoTv = null;
        target.mCurrentStatusTv = null;
        target.mPhoneDesTv = null;
        target.mPhoneNumTv = null;
        target.mPhoneLl = null;
    }
}
