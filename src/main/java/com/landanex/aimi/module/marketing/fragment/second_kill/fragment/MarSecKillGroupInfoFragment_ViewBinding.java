/*
 * Connects MarSecKillGroupInfoFragment to its layout: the constructor looks up the seven text
 * views by id and stores them in the fragment's fields, then routes clicks on the edit button to
 * onViewClicked. unbind reverses this by clearing those fields and the button's listener, and it
 * can run only once for each binding.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MarSecKillGroupInfoFragment_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can clear the fragment's fields; it is null after unbind.
   */
  private MarSecKillGroupInfoFragment target;

  /**
   * Held only so that unbind can remove the click listener.
   */
  private View viewEditGroupBtn;

  public MarSecKillGroupInfoFragment_ViewBinding(final MarSecKillGroupInfoFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the quoted field if the id is absent from source or
    // the view found is not a TextView.
    target.mGroupNameTv = Utils.findRequiredViewAsType(source, R.id.group_name_tv, "field 'mGroupNameTv'", TextView.class);
    target.mCloudShopNameTv = Utils.findRequiredViewAsType(source, R.id.cloud_shop_name_tv, "field 'mCloudShopNameTv'", TextView.class);
    target.tvClubLevelTitle = Utils.findRequiredViewAsType(source, R.id.tv_club_level_title, "field 'tvClubLevelTitle'", TextView.class);
    target.mGroupCityTv = Utils.findRequiredViewAsType(source, R.id.group_city_tv, "field 'mGroupCityTv'", TextView.class);
    target.mGroupSizeTv = Utils.findRequiredViewAsType(source, R.id.group_size_tv, "field 'mGroupSizeTv'", TextView.class);
    target.mGroupInConditionTv = Utils.findRequiredViewAsType(source, R.id.group_in_condition_tv, "field 'mGroupInConditionTv'", TextView.class);
    target.mGroupStatusTv = Utils.findRequiredViewAsType(source, R.id.group_status_tv, "field 'mGroupStatusTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_group_btn, "method 'onViewClicked'");
    viewEditGroupBtn = view;
    // DebouncingOnClickListener suppresses repeated clicks in quick succession, so a double tap
    // opens the edit page only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MarSecKillGroupInfoFragment target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGroupNameTv = null;
    target.mCloudShopNameTv = null;
    target.tvClubLevelTitle = null;
    target.mGroupCityTv = null;
    target.mGroupSizeTv = null;
    target.mGroupInConditionTv = null;
    target.mGroupStatusTv = null;

    // Removing the listener drops the anonymous listener's reference to the fragment.
    viewEditGroupBtn.setOnClickListener(null);
    viewEditGroupBtn = null;
  }
}
