/*
 * Toggles the group choice in the open filter dialog: a tap on a group row selects it, or clears
 * it if it is already pending. Only the fragment's pending mTemp group fields change until commit.
 */
package com.landanex.aimi.module.sale;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.landanex.aimi.module.appointment.adapter.project.ScreenAdapter;

class GroupItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final ScreenDialogBinder binder;
    final ScreenAdapter adapterGroup;

    GroupItemChildClickListener(ScreenDialogBinder screenDialogBinder, ScreenAdapter screenAdapter) {
        this.binder = screenDialogBinder;
        this.adapterGroup = screenAdapter;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Group rows are matched by getId, and tapping the pending row deselects it, leaving an
        // empty id that means no group.
        if (binder.fragment.mTempGroupId.equals(binder.fragment.screenGroupList.get(position).getId())) {
            binder.fragment.mTempGroupId = "";
            binder.fragment.mTempGroupName = "";
        } else {
            binder.fragment.mTempGroupId = binder.fragment.screenGroupList.get(position).getId();
            // The group label is the plain name, with no count suffix.
            binder.fragment.mTempGroupName = binder.fragment.screenGroupList.get(position).getName();
        }
        adapterGroup.setSeletId(binder.fragment.mTempGroupId);
    }
}
