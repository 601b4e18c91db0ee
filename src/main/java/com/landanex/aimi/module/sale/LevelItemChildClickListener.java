/*
 * Toggles the level choice in the open filter dialog: a tap on a level row selects it, or clears
 * it if it is already pending. Only the fragment's pending mTemp level fields change until commit.
 */
package com.landanex.aimi.module.sale;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.landanex.aimi.module.appointment.adapter.project.ScreenAdapter;

class LevelItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final ScreenDialogBinder binder;
    final ScreenAdapter adapterLevel;

    LevelItemChildClickListener(ScreenDialogBinder screenDialogBinder, ScreenAdapter screenAdapter) {
        this.binder = screenDialogBinder;
        this.adapterLevel = screenAdapter;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Level rows are matched by getId; tapping the pending row deselects it, so at most one
        // level is pending and an empty id means none.
        if (binder.fragment.mTempLevelId.equals(binder.fragment.screenLevelList.get(position).getId())) {
            binder.fragment.mTempLevelId = "";
            binder.fragment.mTempLevelName = "";
        } else {
            binder.fragment.mTempLevelId = binder.fragment.screenLevelList.get(position).getId();
            // The level label is the plain title, with no count suffix.
            binder.fragment.mTempLevelName = binder.fragment.screenLevelList.get(position).getTitle();
        }
        adapterLevel.setSeletId(binder.fragment.mTempLevelId);
    }
}
