/*
 * Binds the seven views of the contact record detail layout into the detail fragment's fields and
 * clears them again on unbind. Each lookup throws with the field name if the id is absent or the
 * view has another type, so the fragment never gets a null or mistyped view from a finished
 * constructor. No click listeners are set, so unbind only nulls fields.
 */
package com.landanex.aimi.module.marketing.fragment.city_business_circle.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.landanex.aimi.shared.widget.CharAvatarRectView;
import com.landanex.aimi.shared.widget.FitTextView;

public class MarCbcMemberContractItemDetailFragment_ViewBinding implements Unbinder {
  private MarCbcMemberContractItemDetailFragment target;

  public MarCbcMemberContractItemDetailFragment_ViewBinding(
      MarCbcMemberContractItemDetailFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_return_iv, "field 'mTitleReturnIv'");
    target.mTitleReturnIv = Utils.castView(view, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.title_content_tv, "field 'mTitleContentTv'");
    // The title is cast to FitTextView and, below, the name avatar to CharAvatarRectView; the
    // layout must declare these types or subclasses of them for the casts to succeed.
    target.mTitleContentTv = Utils.castView(view, R.id.title_content_tv, "field 'mTitleContentTv'", FitTextView.class);
    view = Utils.findRequiredView(source, R.id.member_logo_iv, "field 'mMemberLogoIv'");
    target.mMemberLogoIv = Utils.castView(view, R.id.member_logo_iv, "field 'mMemberLogoIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.member_name_iv, "field 'mMemberNameIv'");
    target.mMemberNameIv = Utils.castView(view, R.id.member_name_iv, "field 'mMemberNameIv'", CharAvatarRectView.class);
    view = Utils.findRequiredView(source, R.id.member_name_phone_tv, "field 'mMemberNamePhoneTv'");
    target.mMemberNamePhoneTv = Utils.castView(view, R.id.member_name_phone_tv, "field 'mMemberNamePhoneTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.member_add_date_tv, "field 'mMemberAddDateTv'");
    target.mMemberAddDateTv = Utils.castView(view, R.id.member_add_date_tv, "field 'mMemberAddDateTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.leave_message_tv, "field 'mLeaveMessageTv'");
    target.mLeaveMessageTv = Utils.castView(view, R.id.leave_message_tv, "field 'mLeaveMessageTv'", TextView.class);
  }

  @Override
  public void unbind() {
    MarCbcMemberContractItemDetailFragment target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the fragment's view fields are null, so fragment code running after unbind must
    // not touch them.
    target.mTitleReturnIv = null;
    target.mTitleContentTv = null;
    target.mMemberLogoIv = null;
    target.mMemberNameIv = null;
    target.mMemberNamePhoneTv = null;
    target.mMemberAddDateTv = null;
    target.mLeaveMessageTv = null;
  }
}
