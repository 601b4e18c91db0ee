/*
 * Looks up views in the inflated layout passed as source and stores them in the fragment's view
 * fields. It then sends clicks from seven of those views to the fragment's single onViewClick
 * method. The constructor does all the binding at once, and unbind undoes it. While the binding is
 * live, this object keeps the fragment and the seven clickable views. unbind can run only once; a
 * second call throws.
 */
package com.landanex.aimi.module.marketing.fragment.box.group.club;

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

public class MarBoxAddGroupFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private MarBoxAddGroupFragment target;

  /**
   * The clickable views are kept only so that unbind can later remove their listeners. Four of
   * them (cloud shop, address, size and verify rows) have no field on the fragment, so this holder
   * has the only reference.
   */
  private View cancelBtnView;

  private View nextAddMemberBtnView;

  private View rlClubLevelView;

  private View cloudShopRlView;

  private View groupAddressRlView;

  private View groupSizeRlView;

  private View groupVerifyRlView;

  /**
   * Each findRequiredView or findRequiredViewAsType call throws if the id is missing from source
   * or the view has the wrong type. The quoted description goes into that error message, so a
   * layout mismatch fails here rather than later as a null field.
   */
  public MarBoxAddGroupFragment_ViewBinding(MarBoxAddGroupFragment target, View source) {
    this.target = target;

    View view;
    target.mTitleReturnIv = Utils.findRequiredViewAsType(source, R.id.title_return_iv, "field 'mTitleReturnIv'", ImageView.class);
    target.mTitleContentTv = Utils.findRequiredViewAsType(source, R.id.title_content_tv, "field 'mTitleContentTv'", TextView.class);
    target.mGroupNameEt = Utils.findRequiredViewAsType(source, R.id.group_name_et, "field 'mGroupNameEt'", FormattedEditText.class);
    target.mCloudShopTv = Utils.findRequiredViewAsType(source, R.id.cloud_shop_tv, "field 'mCloudShopTv'", TextView.class);
    target.mGroupAddressTv = Utils.findRequiredViewAsType(source, R.id.group_address_tv, "field 'mGroupAddressTv'", TextView.class);
    target.mGroupSizeTv = Utils.findRequiredViewAsType(source, R.id.group_size_tv, "field 'mGroupSizeTv'", TextView.class);
    target.mGroupVerifyTv = Utils.findRequiredViewAsType(source, R.id.group_verify_tv, "field 'mGroupVerifyTv'", TextView.class);
    target.mStartUseCb = Utils.findRequiredViewAsType(source, R.id.start_use_cb, "field 'mStartUseCb'", CheckBox.class);
    // The cancel button serves as both a fragment field and a click target. The local view
    // variable is reused for each clickable view in turn, so it must be captured into its holder
    // field before the next lookup.
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'mCancelBtn' and method 'onViewClick'");
    target.mCancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'mCancelBtn'", TextView.class);
    cancelBtnView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending.
    // A fast double tap therefore reaches onViewClick once, and the gate is shared across all
    // these listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven views call the same handler, so onViewClick has to tell them apart by the
        // clicked view's id.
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
    // These rows only need click routing. The description string names just the method because no
    // field is assigned.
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
    MarBoxAddGroupFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the fragment from holding views of a hierarchy that has been torn
    // down.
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

    // Each anonymous listener captures target. Removing the listeners breaks the reference from
    // the views back to the fragment, and nulling the holders releases the views from this object.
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
