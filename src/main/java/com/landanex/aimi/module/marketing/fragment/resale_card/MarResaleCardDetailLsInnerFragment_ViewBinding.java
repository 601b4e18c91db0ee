/*
 * Connects a MarResaleCardDetailLsInnerFragment to the views in its inflated layout, and later
 * disconnects it. The constructor finds each view by resource id under the source view and writes
 * it straight into the fragment's fields, so those fields must be reachable from this package.
 * unbind then clears the same fields. The two calls must come in that order, and unbind works only
 * once per binding object.
 */
package com.landanex.aimi.module.marketing.fragment.resale_card;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MarResaleCardDetailLsInnerFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this object fills. unbind sets it to null, and that null is what marks
   * the binding as spent.
   */
  private MarResaleCardDetailLsInnerFragment target;

  public MarResaleCardDetailLsInnerFragment_ViewBinding(MarResaleCardDetailLsInnerFragment target,
      View source) {
    this.target = target;

    // Each lookup throws an exception if the id is missing under source or the view is not of the
    // given class. The quoted field name goes into that message. So every id listed here must
    // exist in the layout, including those inside containers that may be hidden.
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
    target.mShopTv = Utils.findRequiredViewAsType(source, R.id.shop_tv, "field 'mShopTv'", TextView.class);
    target.mShopLl = Utils.findRequiredViewAsType(source, R.id.shop_ll, "field 'mShopLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MarResaleCardDetailLsInnerFragment target = this.target;
    // The first unbind nulled target, so any second call ends here. The exception makes a double
    // release show up at once rather than pass unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field means the fragment no longer refers to its old views after
    // unbinding. A fragment that outlives its view then does not keep the old hierarchy reachable.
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
    target.mShopTv = null;
    target.mShopLl = null;
  }
}
