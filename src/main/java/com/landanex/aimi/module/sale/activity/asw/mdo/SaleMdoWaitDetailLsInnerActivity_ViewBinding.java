/*
 * Looks up nineteen views under the given root by resource id and stores each one, cast to its
 * expected widget type, into a field of the detail activity; unbind later clears those same
 * fields. The binder holds the activity only from construction until unbind, so each instance
 * supports a single unbind call.
 */
package com.landanex.aimi.module.sale.activity.asw.mdo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleMdoWaitDetailLsInnerActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and the null check there relies on this to reject a second call.
     */
    private SaleMdoWaitDetailLsInnerActivity target;

    /**
     * Uses the window's decor view as the search root, so the activity's layout must already be
     * inflated or the required lookups below fail.
     */
    public SaleMdoWaitDetailLsInnerActivity_ViewBinding(SaleMdoWaitDetailLsInnerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: Butter Knife throws if an id is missing or the view is not of the
     * given class, and the quoted field description goes into the message. Layout ids and field
     * types must stay in step.
     */
    public SaleMdoWaitDetailLsInnerActivity_ViewBinding(SaleMdoWaitDetailLsInnerActivity target, View source) {
        this.target = target;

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
        target.mPhoneDesTv = Utils.findRequiredViewAsType(source, R.id.phone_des_tv, "field 'mPhoneDesTv'", TextView.class);
        target.mPhoneNumTv = Utils.findRequiredViewAsType(source, R.id.phone_num_tv, "field 'mPhoneNumTv'", TextView.class);
        target.mPhoneLl = Utils.findRequiredViewAsType(source, R.id.phone_ll, "field 'mPhoneLl'", LinearLayout.class);
        target.mCurrentStatusTv = Utils.findRequiredViewAsType(source, R.id.current_status_tv, "field 'mCurrentStatusTv'", TextView.class);
    }

    /**
     * Nulls every field the constructor set so the activity stops referencing the views; a field
     * added to the constructor must also be cleared here.
     */
    @Override
    public void unbind() {
        SaleMdoWaitDetailLsInnerActivity target = this.target;
        // A second call fails at once instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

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
        target.mPhoneDesTv = null;
        target.mPhoneNumTv = null;
        target.mPhoneLl = null;
        target.mCurrentStatusTv = null;
    }
}
