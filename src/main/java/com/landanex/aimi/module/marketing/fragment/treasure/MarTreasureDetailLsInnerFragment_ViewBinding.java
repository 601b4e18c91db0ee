/*
 * Connects the fields marked with @BindView in MarTreasureDetailLsInnerFragment to their views.
 * The constructor looks up each id in the given root view and casts the result to the field's
 * type. unbind later sets every one of those fields back to null. The two steps are meant to be
 * used as a pair: unbind can run only once for each binding.
 */
package com.landanex.aimi.module.marketing.fragment.treasure;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MarTreasureDetailLsInnerFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment whose fields were filled. It becomes null after unbind, which marks the
   * binding as used up.
   */
  private MarTreasureDetailLsInnerFragment target;

  /**
   * findRequiredViewAsType throws when an id is missing from source or has an unexpected view
   * type. The quoted field name is used in that error message, so a layout that lacks any of these
   * ids fails here.
   */
  public MarTreasureDetailLsInnerFragment_ViewBinding(MarTreasureDetailLsInnerFragment target,
      View source) {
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
  }

  @Override
  public void unbind() {
    MarTreasureDetailLsInnerFragment target = this.target;
    // If unbind is called a second time, it throws instead of quietly doing nothing, because
    // target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored reference is cleared before the fields, so the binding no longer refers to the
    // fragment once unbind returns.
    this.target = null;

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
  }
}
