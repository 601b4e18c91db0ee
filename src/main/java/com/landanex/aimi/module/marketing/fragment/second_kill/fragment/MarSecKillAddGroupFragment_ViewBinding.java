/*
 * Binds a MarSecKillAddGroupFragment's views to its fields and routes clicks on seven of them to
 * the fragment's onViewClick. The constructor looks up each required view by id inside the source
 * view and casts it to the field's type. It keeps every clickable view in a private field so that
 * unbind can detach the listeners later. unbind clears the target's view fields and those
 * listeners; a second call throws IllegalStateException because the target reference is already
 * null.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

import me.dkzwm.widget.fet.FormattedEditText;

/**
 * 新建团页面
 */

public class MarSecKillAddGroupFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value means the bindings are gone, and
   * unbind checks it to reject a second call.
   */
  private MarSecKillAddGroupFragment target;

  /**
   * The seven views that got a click listener, kept only so unbind can remove those listeners.
   * Four of them (cloud shop, address, size and verify rows) have no matching field on the target.
   */
  private View cancelBtnView;
  private View nextAddMemberBtnView;
  private View rlClubLevelView;
  private View cloudShopRlView;
  private View groupAddressRlView;
  private View groupSizeRlView;
  private View groupVerifyRlView;

  public MarSecKillAddGroupFragment_ViewBinding(final MarSecKillAddGroupFragment target,
      View source) {
    this.target = target;

    // Scratch reference reused for each view that both fills a field and receives a listener, so
    // the same instance is stored, cast and wired.
    View view;
    // findRequiredViewAsType throws when no view with this id exists or the type does not match;
    // the quoted text names the field in that error.
    target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
    target.mGroupNameEt = Utils.findRequiredViewAsType(source, R.id.group_name_et, "field 'mGroupNameEt'", FormattedEditText.class);
    target.mCloudShopTv = Utils.findRequiredViewAsType(source, R.id.cloud_shop_tv, "field 'mCloudShopTv'", TextView.class);
    target.mGroupAddressTv = Utils.findRequiredViewAsType(source, R.id.group_address_tv, "field 'mGroupAddressTv'", TextView.class);
    target.mGroupSizeTv = Utils.findRequiredViewAsType(source, R.id.group_size_tv, "field 'mGroupSizeTv'", TextView.class);
    target.mGroupVerifyTv = Utils.findRequiredViewAsType(source, R.id.group_verify_tv, "field 'mGroupVerifyTv'", TextView.class);
    target.mStartUseCb = Utils.findRequiredViewAsType(source, R.id.start_use_cb, "field 'mStartUseCb'", CheckBox.class);
    // The view is fetched once and then cast, so the stored field, cancelBtnView and the listener
    // all refer to the same object.
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'mCancelBtn' and method 'onViewClick'");
    target.mCancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'mCancelBtn'", TextView.class);
    cancelBtnView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding the view to the
    // fragment, so onViewClick must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_add_member_btn, "field 'mNextAddMemberBtn' and method 'onViewClick'");
    target.mNextAddMemberBtn = Utils.castView(view, R.id.next_add_member_btn, "field 'mNextAddMemberBtn'", TextView.class);
    nextAddMemberBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Plain lookups with no listener; the title and arrow of the club level row are only
    // displayed.
    target.tvClubLevelTitle = Utils.findRequiredViewAsType(source, R.id.tv_club_level_title, "field 'tvClubLevelTitle'", TextView.class);
    target.ivClubLevelArrow = Utils.findRequiredViewAsType(source, R.id.iv_club_level_arrow, "field 'ivClubLevelArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_club_level, "field 'rlClubLevel' and method 'onViewClick'");
    target.rlClubLevel = Utils.castView(view, R.id.rl_club_level, "field 'rlClubLevel'", RelativeLayout.class);
    rlClubLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // From here on, the rows are click targets only: the fragment gets no field for them, just the
    // onViewClick callback.
    view = Utils.findRequiredView(source, R.id.cloud_shop_rl, "method 'onViewClick'");
    cloudShopRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_address_rl, "method 'onViewClick'");
    groupAddressRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_size_rl, "method 'onViewClick'");
    groupSizeRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_verify_rl, "method 'onViewClick'");
    groupVerifyRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the reference and nulls the field first, so any later call sees null and throws
    // instead of clearing twice.
    MarSecKillAddGroupFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each view field on the fragment so it does not keep the view hierarchy after
    // unbinding.
    target.mTitleReturnIv = null;
    target.mTitleContentTv = null;
    target.mGroupNameEt = null;
    target.mCloudShopTv = null;
    target.mGroupAddressTv = null;
    target.mGroupSizeTv = null;
    target.mGroupVerifyTv = null;
    target.mStartUseCb = null;
    target.mCancelBtn = null;
    target.mNextAddMemberBtn = null;
    target.tvClubLevelTitle = null;
    target.ivClubLevelArrow = null;
    target.rlClubLevel = null;

    // Each listener is an anonymous class that captures the fragment, so it is detached before the
    // reference is dropped; a view that lives on then no longer holds the fragment.
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    nextAddMemberBtnView.setOnClickListener(null);
    nextAddMemberBtnView = null;
    rlClubLevelView.setOnClickListener(null);
    rlClubLevelView = null;
    cloudShopRlView.setOnClickListener(null);
    cloudShopRlView = null;
    groupAddressRlView.setOnClickListener(null);
    groupAddressRlView = null;
    groupSizeRlView.setOnClickListener(null);
    groupSizeRlView = null;
    groupVerifyRlView.setOnClickListener(null);
    groupVerifyRlView = null;
  }
}
