/*
 * Connects the annotated view fields of SaleMdoDetailLsInnerActivity to views in its layout;
 * ButterKnife.bind creates this object for the activity. The constructors look up each id once and
 * store the typed view in the matching field. unbind sets every field back to null and may run
 * only once per binding.
 */
package com.landanex.aimi.module.sale.activity.asw.mdo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class SaleMdoDetailLsInnerActivity_ViewBinding implements Unbinder {
    /**
     * Held between construction and unbind and null afterwards, which is how a repeated unbind is
     * detected.
     */
    private SaleMdoDetailLsInnerActivity target;

    public SaleMdoDetailLsInnerActivity_ViewBinding(SaleMdoDetailLsInnerActivity target) {
        // With only the activity given, the window's decor view is the search root, so the
        // activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public SaleMdoDetailLsInnerActivity_ViewBinding(SaleMdoDetailLsInnerActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the given class, naming
        // the field from the quoted string. A layout change that drops or retypes any of these ids
        // therefore stops the screen from starting.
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

    @Override
    public void unbind() {
        SaleMdoDetailLsInnerActivity target = this.target;
        // Calling unbind a second time throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is cleared before the fields so this binding no longer refers to
        // the activity.
        this.target = null;

        // After this every view field of the activity is null, so code that uses them must run
        // before unbind.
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
