/*
 * Binds the six text views of MarCbcGroupInfoFragment from its layout and sends taps on the edit
 * button to the fragment's onViewClicked. unbind clears those fields and removes the listener. The
 * edit button is looked up only to attach its click handler, so it has no field on the fragment.
 */
package com.landanex.aimi.module.marketing.fragment.city_business_circle.group;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landanex.aimi.R;

public class MarCbcGroupInfoFragment_ViewBinding implements Unbinder {
    private MarCbcGroupInfoFragment target;

    /**
     * Kept only so unbind can detach the edit button's listener.
     */
    private View editGroupBtnView;

    public MarCbcGroupInfoFragment_ViewBinding(final MarCbcGroupInfoFragment target, View source) {
        this.target = target;

        View view;
        target.mGroupNameTv = Utils.findRequiredViewAsType(source, R.id.group_name_tv, "field 'mGroupNameTv'", TextView.class);
        target.mCloudShopNameTv = Utils.findRequiredViewAsType(source, R.id.cloud_shop_name_tv, "field 'mCloudShopNameTv'", TextView.class);
        target.tvClubLevelTitle = Utils.findRequiredViewAsType(source, R.id.tv_club_level_title, "field 'tvClubLevelTitle'", TextView.class);
        target.mGroupCityTv = Utils.findRequiredViewAsType(source, R.id.group_city_tv, "field 'mGroupCityTv'", TextView.class);
        target.mGroupInConditionTv = Utils.findRequiredViewAsType(source, R.id.group_in_condition_tv, "field 'mGroupInConditionTv'", TextView.class);
        target.mGroupStatusTv = Utils.findRequiredViewAsType(source, R.id.group_status_tv, "field 'mGroupStatusTv'", TextView.class);
        // A required lookup: if the layout has no edit_group_btn, it throws an error that names
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.edit_group_btn, "method 'onViewClicked'");
        editGroupBtnView = view;
        // Debounced, so taps that come right after an accepted one are dropped and a quick double
        // tap does not open the edit page twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        MarCbcGroupInfoFragment target = this.target;
        // A second unbind finds target null and throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mGroupNameTv = null;
        target.mCloudShopNameTv = null;
        target.tvClubLevelTitle = null;
        target.mGroupCityTv = null;
        target.mGroupInConditionTv = null;
        target.mGroupStatusTv = null;

        // Removing the listener releases the button's reference back to the fragment.
        editGroupBtnView.setOnClickListener(null);
        editGroupBtnView = null;
    }
}
