/*
 * Binds the seven text views of the community info fragment and forwards clicks on the edit button
 * to onViewClicked. The constructor must get the root of the inflated layout, since each lookup is
 * required and throws on a missing or mistyped view. unbind may run only once. It nulls the
 * fragment's fields and then removes the button's listener.
 */
package com.landanex.aimi.module.marketing.fragment.box.group.club;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MarBoxClubInfoFragment_ViewBinding implements Unbinder {
  private MarBoxClubInfoFragment target;

  /**
   * The edit button has no field on the fragment, so this reference is the only way unbind can
   * reach it.
   */
  private View editGroupBtnView;

  public MarBoxClubInfoFragment_ViewBinding(final MarBoxClubInfoFragment target, View source) {
    this.target = target;

    target.mGroupNameTv = Utils.findRequiredViewAsType(source, R.id.group_name_tv, "field 'mGroupNameTv'", TextView.class);
    target.mCloudShopNameTv = Utils.findRequiredViewAsType(source, R.id.cloud_shop_name_tv, "field 'mCloudShopNameTv'", TextView.class);
    target.tvClubLevelTitle = Utils.findRequiredViewAsType(source, R.id.tv_club_level_title, "field 'tvClubLevelTitle'", TextView.class);
    target.mGroupCityTv = Utils.findRequiredViewAsType(source, R.id.group_city_tv, "field 'mGroupCityTv'", TextView.class);
    target.mGroupSizeTv = Utils.findRequiredViewAsType(source, R.id.group_size_tv, "field 'mGroupSizeTv'", TextView.class);
    target.mGroupInConditionTv = Utils.findRequiredViewAsType(source, R.id.group_in_condition_tv, "field 'mGroupInConditionTv'", TextView.class);
    target.mGroupStatusTv = Utils.findRequiredViewAsType(source, R.id.group_status_tv, "field 'mGroupStatusTv'", TextView.class);
    View view;
    // The view is looked up only as a click source, so it is not cast or stored on the target.
    view = Utils.findRequiredView(source, R.id.edit_group_btn, "method 'onViewClicked'");
    editGroupBtnView = view;
    // The debounced listener filters rapid double taps, so one tap does not push two edit screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MarBoxClubInfoFragment target = this.target;
    // Null target means unbind already ran. Throwing here avoids a null dereference on
    // editGroupBtnView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGroupNameTv = null;
    target.mCloudShopNameTv = null;
    target.tvClubLevelTitle = null;
    target.mGroupCityTv = null;
    target.mGroupSizeTv = null;
    target.mGroupInConditionTv = null;
    target.mGroupStatusTv = null;

    // Detaching the listener releases the captured target.
    editGroupBtnView.setOnClickListener(null);
    editGroupBtnView = null;
  }
}
