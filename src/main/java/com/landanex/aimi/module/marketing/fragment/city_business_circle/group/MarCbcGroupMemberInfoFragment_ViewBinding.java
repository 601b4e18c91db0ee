/*
 * Connects a member-detail fragment to its layout: the constructor looks up each widget in the
 * given root view by id, stores it in the fragment's field, and attaches click handling to six of
 * them, while unbind() reverses all of that. Every one of those six clickable views sends its
 * clicks to the same fragment method, onViewClick, so that method has to tell them apart by the
 * clicked view. The binding works once per instance: after unbind() the target is null and a
 * second unbind() throws.
 */
package com.landanex.aimi.module.marketing.fragment.city_business_circle.group;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;
import com.landanex.aimi.shared.widget.LabelTextView;

public class MarCbcGroupMemberInfoFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind() sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private MarCbcGroupMemberInfoFragment target;

  /**
   * Raw references to the clickable views are kept so that unbind() can detach their listeners.
   */
  private View vipDelBtnView;

  private View vipPhoneTvView;

  private View vipAddressTvView;

  private View vipRecordTvView;

  private View tvArtisanView;

  private View tvBuyRecordView;

  /**
   * Precondition: source must be the inflated root that contains every id below, because each
   * lookup is a required one.
   */
  public MarCbcGroupMemberInfoFragment_ViewBinding(final MarCbcGroupMemberInfoFragment target,
      View source) {
    this.target = target;

    View view;
    // The quoted description is used only in the error message if the view is missing or has
    // another type.
    target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
    // Clickable views are first found as a plain View so the same reference can be kept for
    // unbinding and given a listener, and only then cast for the fragment field.
    view = Utils.findRequiredView(source, R.id.vip_del_btn, "field 'tvVipDel' and method 'onViewClick'");
    target.tvVipDel = Utils.castView(view, R.id.vip_del_btn, "field 'tvVipDel'", TextView.class);
    vipDelBtnView = view;
    // The debouncing listener drops a click that arrives right after one it has just handled, so a
    // fast double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    target.mTopRealNameTv = Utils.findRequiredViewAsType(source, R.id.top_real_name_tv, "field 'mTopRealNameTv'", TextView.class);
    target.mNickNameTv = Utils.findRequiredViewAsType(source, R.id.nick_name_tv, "field 'mNickNameTv'", TextView.class);
    target.mGroupTv = Utils.findRequiredViewAsType(source, R.id.group_tv, "field 'mGroupTv'", TextView.class);
    // LabelTextView is a project widget; if the layout declares a different type under this id,
    // the cast fails when binding.
    target.mRealNameTv = Utils.findRequiredViewAsType(source, R.id.real_name_tv, "field 'mRealNameTv'", LabelTextView.class);
    view = Utils.findRequiredView(source, R.id.vip_phone_tv, "field 'mVipPhoneTv' and method 'onViewClick'");
    target.mVipPhoneTv = Utils.castView(view, R.id.vip_phone_tv, "field 'mVipPhoneTv'", LabelTextView.class);
    vipPhoneTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mVipWechatTv = Utils.findRequiredViewAsType(source, R.id.vip_wechat_tv, "field 'mVipWechatTv'", LabelTextView.class);
    view = Utils.findRequiredView(source, R.id.vip_address_tv, "field 'mVipAddressTv' and method 'onViewClick'");
    target.mVipAddressTv = Utils.castView(view, R.id.vip_address_tv, "field 'mVipAddressTv'", LabelTextView.class);
    vipAddressTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_record_tv, "field 'mVipRecordTv' and method 'onViewClick'");
    target.mVipRecordTv = Utils.castView(view, R.id.vip_record_tv, "field 'mVipRecordTv'", LabelTextView.class);
    vipRecordTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mVipBelongToTv = Utils.findRequiredViewAsType(source, R.id.vip_belong_to_tv, "field 'mVipBelongToTv'", LabelTextView.class);
    target.mVipUpdateConditionTv = Utils.findRequiredViewAsType(source, R.id.vip_update_condition_tv, "field 'mVipUpdateConditionTv'", LabelTextView.class);
    target.mVipComeTv = Utils.findRequiredViewAsType(source, R.id.vip_come_tv, "field 'mVipComeTv'", LabelTextView.class);
    target.mVipRemarkTv = Utils.findRequiredViewAsType(source, R.id.vip_remark_tv, "field 'mVipRemarkTv'", LabelTextView.class);
    target.mVipHandlerTv = Utils.findRequiredViewAsType(source, R.id.vip_handler_tv, "field 'mVipHandlerTv'", LabelTextView.class);
    target.mIdentityTimeTv = Utils.findRequiredViewAsType(source, R.id.identity_time_tv, "field 'mIdentityTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_artisan, "field 'tvArtisan' and method 'onViewClick'");
    target.tvArtisan = Utils.castView(view, R.id.tv_artisan, "field 'tvArtisan'", LabelTextView.class);
    tvArtisanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy_record, "field 'tvBuyRecord' and method 'onViewClick'");
    target.tvBuyRecord = Utils.castView(view, R.id.tv_buy_record, "field 'tvBuyRecord'", LabelTextView.class);
    tvBuyRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  /**
   * Clears the fragment's view fields and detaches listeners; call it only once per binding.
   */
  @Override
  public void unbind() {
    MarCbcGroupMemberInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so any later call fails at the null check above.
    this.target = null;

    target.mTitleReturnIv = null;
    target.mTitleContentTv = null;
    target.tvVipDel = null;
    target.mIvHead = null;
    target.mTopRealNameTv = null;
    target.mNickNameTv = null;
    target.mGroupTv = null;
    target.mRealNameTv = null;
    target.mVipPhoneTv = null;
    target.mVipWechatTv = null;
    target.mVipAddressTv = null;
    target.mVipRecordTv = null;
    target.mVipBelongToTv = null;
    target.mVipUpdateConditionTv = null;
    target.mVipComeTv = null;
    target.mVipRemarkTv = null;
    target.mVipHandlerTv = null;
    target.mIdentityTimeTv = null;
    target.tvArtisan = null;
    target.tvBuyRecord = null;

    // Each anonymous listener holds the final target, so removing them stops the views from
    // keeping the fragment reachable.
    vipDelBtnView.setOnClickListener(null);
    vipDelBtnView = null;
    vipPhoneTvView.setOnClickListener(null);
    vipPhoneTvView = null;
    vipAddressTvView.setOnClickListener(null);
    vipAddressTvView = null;
    vipRecordTvView.setOnClickListener(null);
    vipRecordTvView = null;
    tvArtisanView.setOnClickListener(null);
    tvArtisanView = null;
    tvBuyRecordView.setOnClickListener(null);
    tvBuyRecordView = null;
  }
}
