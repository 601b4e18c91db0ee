/*
 * Binds the member detail fragment's layout views into its fields and sends clicks from five of
 * them to its onViewClick handler. The constructor looks up each view in the inflated source view
 * and fails at once if a required id is missing or has the wrong type. It keeps its own reference
 * to each clickable view so unbind can detach its listener later. unbind must run exactly once: it
 * empties the fragment's view fields and removes the listeners, and the binding and the fragment
 * share nothing beyond those fields and the target reference.
 */
package com.landanex.aimi.module.marketing.fragment.city_business_circle.shop;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.landanex.aimi.shared.widget.FitTextView;
import com.landanex.aimi.shared.widget.LabelTextView;

import me.dkzwm.widget.fet.FormattedEditText;

public class MarCbcMemberInfoFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and it also serves as the flag that catches a second unbind call.
   */
  private MarCbcMemberInfoFragment target;

  /**
   * This holds the same view as the fragment's mVipPhoneTv, kept here as a plain View so unbind
   * can remove the click listener after the fragment field has been cleared.
   */
  private View mVipPhoneTvView;

  private View mContractRecordTvView;

  private View mRejectBtnView;

  private View mPassBtnView;

  private View mTitleRightTvView;

  /**
   * source must be the root already inflated from the fragment's layout. A layout change that
   * drops or retypes any of these ids fails here with an exception instead of leaving a null field
   * to crash later.
   */
  public MarCbcMemberInfoFragment_ViewBinding(final MarCbcMemberInfoFragment target, View source) {
    this.target = target;

    View view;
    target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", FitTextView.class);
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    target.mNickNameTv = Utils.findRequiredViewAsType(source, R.id.nick_name_tv, "field 'mNickNameTv'", TextView.class);
    target.mIdentifySignTv = Utils.findRequiredViewAsType(source, R.id.identify_sign_tv, "field 'mIdentifySignTv'", TextView.class);
    // The description names both the field and the method, so a failed lookup reports both
    // bindings that depend on this id.
    view = Utils.findRequiredView(source, R.id.vip_phone_tv, "field 'mVipPhoneTv' and method 'onViewClick'");
    target.mVipPhoneTv = Utils.castView(view, R.id.vip_phone_tv, "field 'mVipPhoneTv'", LabelTextView.class);
    mVipPhoneTvView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not call onViewClick
    // twice. All five clickable views share that one handler, which must tell them apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.mVipWechatTv = Utils.findRequiredViewAsType(source, R.id.vip_wechat_tv, "field 'mVipWechatTv'", LabelTextView.class);
    target.mVipAddressTv = Utils.findRequiredViewAsType(source, R.id.vip_address_tv, "field 'mVipAddressTv'", LabelTextView.class);
    target.mIsUpCb = Utils.findRequiredViewAsType(source, R.id.is_up_cb, "field 'mIsUpCb'", CheckBox.class);
    target.mIsPushCb = Utils.findRequiredViewAsType(source, R.id.is_push_cb, "field 'mIsPushCb'", CheckBox.class);
    target.mJobEt = Utils.findRequiredViewAsType(source, R.id.job_et, "field 'mJobEt'", FormattedEditText.class);
    target.mAreaRv = Utils.findRequiredViewAsType(source, R.id.area_rv, "field 'mAreaRv'", RecyclerView.class);
    target.mRightIcon = Utils.findRequiredViewAsType(source, R.id.right_icon, "field 'mRightIcon'", ImageView.class);
    target.mBeGoodAtEt = Utils.findRequiredViewAsType(source, R.id.be_good_at_et, "field 'mBeGoodAtEt'", FormattedEditText.class);
    target.mSelfIntroductionEt = Utils.findRequiredViewAsType(source, R.id.self_introduction_et, "field 'mSelfIntroductionEt'", FormattedEditText.class);
    target.mDescribeRv = Utils.findRequiredViewAsType(source, R.id.describe_rv, "field 'mDescribeRv'", RecyclerView.class);
    target.mAddDescribeRl = Utils.findRequiredViewAsType(source, R.id.add_describe_rl, "field 'mAddDescribeRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.contract_record_tv, "field 'mContractRecordTv' and method 'onViewClick'");
    target.mContractRecordTv = Utils.castView(view, R.id.contract_record_tv, "field 'mContractRecordTv'", LabelTextView.class);
    mContractRecordTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reject_btn, "field 'mRejectBtn' and method 'onViewClick'");
    target.mRejectBtn = Utils.castView(view, R.id.reject_btn, "field 'mRejectBtn'", TextView.class);
    mRejectBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pass_btn, "field 'mPassBtn' and method 'onViewClick'");
    target.mPassBtn = Utils.castView(view, R.id.pass_btn, "field 'mPassBtn'", TextView.class);
    mPassBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // These two views are bound as fields only; their clicks are not routed to the fragment here.
    target.mWaitLl = Utils.findRequiredViewAsType(source, R.id.wait_ll, "field 'mWaitLl'", LinearLayout.class);
    target.mVipDelBtn = Utils.findRequiredViewAsType(source, R.id.vip_del_btn, "field 'mVipDelBtn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right_tv, "field 'mTitleRightTv' and method 'onViewClick'");
    target.mTitleRightTv = Utils.castView(view, R.id.title_right_tv, "field 'mTitleRightTv'", FitTextView.class);
    mTitleRightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local so its fields can still be cleared below after this.target
    // already marks the binding as released.
    MarCbcMemberInfoFragment target = this.target;
    // A second call throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleReturnIv = null;
    target.mTitleContentTv = null;
    target.mIvHead = null;
    target.mNickNameTv = null;
    target.mIdentifySignTv = null;
    target.mVipPhoneTv = null;
    target.mVipWechatTv = null;
    target.mVipAddressTv = null;
    target.mIsUpCb = null;
    target.mIsPushCb = null;
    target.mJobEt = null;
    target.mAreaRv = null;
    target.mRightIcon = null;
    target.mBeGoodAtEt = null;
    target.mSelfIntroductionEt = null;
    target.mDescribeRv = null;
    target.mAddDescribeRl = null;
    target.mContractRecordTv = null;
    target.mRejectBtn = null;
    target.mPassBtn = null;
    target.mWaitLl = null;
    target.mVipDelBtn = null;
    target.mTitleRightTv = null;

    // Each listener captures the fragment, so removing them stops views that outlive this binding
    // from keeping the fragment reachable. These fields are non-null here because the constructor
    // either sets all of them or throws.
    mVipPhoneTvView.setOnClickListener(null);
    mVipPhoneTvView = null;
    mContractRecordTvView.setOnClickListener(null);
    mContractRecordTvView = null;
    mRejectBtnView.setOnClickListener(null);
    mRejectBtnView = null;
    mPassBtnView.setOnClickListener(null);
    mPassBtnView = null;
    mTitleRightTvView.setOnClickListener(null);
    mTitleRightTvView = null;
  }
}
