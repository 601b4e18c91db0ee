/*
 * Fills the fields of a MarVouchersDetailLsInnerFragment with views found in a detail layout, and
 * later releases them. The constructor resolves all seventeen views at once from the given root
 * view, so those fields are usable only after it runs. unbind must then be called exactly once,
 * and it nulls the same fields so the fragment keeps no references to a discarded view tree.
 */
package com.landanex.aimi.module.marketing.fragment.vouchers;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MarVouchersDetailLsInnerFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment from construction until unbind; null means the bindings have already been
     * cleared.
     */
    private MarVouchersDetailLsInnerFragment target;

    /**
     * source must be an inflated root that contains every id below. findRequiredViewAsType throws,
     * naming the quoted field, if an id is absent or its view is not of the requested class, so a
     * layout change that drops or retypes a view fails here at binding time.
     */
    public MarVouchersDetailLsInnerFragment_ViewBinding(MarVouchersDetailLsInnerFragment target, View source) {
        this.target = target;

        target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
        target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
        target.mCurrentStatusTv = Utils.findRequiredViewAsType(source, R.id.current_status_tv, "field 'mCurrentStatusTv'", TextView.class);
        target.mTypeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'mTypeTv'", TextView.class);
        target.mMoneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'mMoneyTv'", TextView.class);
        target.mDateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'mDateTv'", TextView.class);
        target.mAccountTv = Utils.findRequiredViewAsType(source, R.id.account_tv, "field 'mAccountTv'", TextView.class);
        target.mOrderNumTv = Utils.findRequiredViewAsType(source, R.id.order_num_tv, "field 'mOrderNumTv'", TextView.class);
        target.mOrderNumLl = Utils.findRequiredViewAsType(source, R.id.order_num_ll, "field 'mOrderNumLl'", LinearLayout.class);
        target.mAccountNameTv = Utils.findRequiredViewAsType(source, R.id.account_name_tv, "field 'mAccountNameTv'", TextView.class);
        target.mPhoneNumTv = Utils.findRequiredViewAsType(source, R.id.phone_num_tv, "field 'mPhoneNumTv'", TextView.class);
        target.mPhoneLl = Utils.findRequiredViewAsType(source, R.id.phone_ll, "field 'mPhoneLl'", LinearLayout.class);
        target.mHandlerTv = Utils.findRequiredViewAsType(source, R.id.handler_tv, "field 'mHandlerTv'", TextView.class);
        target.mHandlerLl = Utils.findRequiredViewAsType(source, R.id.handler_ll, "field 'mHandlerLl'", LinearLayout.class);
        target.mRemarkTv = Utils.findRequiredViewAsType(source, R.id.remark_tv, "field 'mRemarkTv'", TextView.class);
        target.mCloudShopTv = Utils.findRequiredViewAsType(source, R.id.cloud_shop_tv, "field 'mCloudShopTv'", TextView.class);
        target.mCloudShopLl = Utils.findRequiredViewAsType(source, R.id.cloud_shop_ll, "field 'mCloudShopLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MarVouchersDetailLsInnerFragment target = this.target;
        // Copying target to a local and checking it first makes a second unbind call throw instead
        // of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this first means the binder itself also stops referencing the fragment.
        this.target = null;

        // Each field set in the constructor is reset here, so a field added there needs a matching
        // line here.
        target.mTitleReturnIv = null;
        target.mTitleContentTv = null;
        target.mCurrentStatusTv = null;
        target.mTypeTv = null;
        target.mMoneyTv = null;
        target.mDateTv = null;
        target.mAccountTv = null;
        target.mOrderNumTv = null;
        target.mOrderNumLl = null;
        target.mAccountNameTv = null;
        target.mPhoneNumTv = null;
        target.mPhoneLl = null;
        target.mHandlerTv = null;
        target.mHandlerLl = null;
        target.mRemarkTv = null;
        target.mCloudShopTv = null;
        target.mCloudShopLl = null;
    }
}
