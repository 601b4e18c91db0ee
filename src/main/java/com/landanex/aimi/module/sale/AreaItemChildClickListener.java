/*
 * Toggles the area choice in the open filter dialog: a tap on an area row selects it, or clears it
 * if it is already pending. Only the fragment's pending mTemp area fields change; the applied
 * filter waits for commit.
 */
package com.landanex.aimi.module.sale;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.landanex.aimi.module.appointment.adapter.project.ScreenAdapter;

class AreaItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final ScreenDialogBinder binder;
    final ScreenAdapter adapterArea;

    AreaItemChildClickListener(ScreenDialogBinder screenDialogBinder, ScreenAdapter screenAdapter) {
        this.binder = screenDialogBinder;
        this.adapterArea = screenAdapter;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Tapping the row that already matches mTempAreaId deselects it, so at most one area is
        // pending and an empty string means none.
        if (binder.fragment.mTempAreaId.equals(binder.fragment.screenAreaList.get(position).getCode())) {
            binder.fragment.mTempAreaId = "";
            binder.fragment.mTempAreaName = "";
        } else {
            binder.fragment.mTempAreaId = binder.fragment.screenAreaList.get(position).getCode();
            // The label is the title plus the count in parentheses, e.g. title A and num 12 give
            // "A (12)".
            binder.fragment.mTempAreaName = binder.fragment.screenAreaList.get(position).getTitle() + " (" + binder.fragment.screenAreaList.get(position).getNum() + ")";
        }
        adapterArea.setSeletId(binder.fragment.mTempAreaId);
    }
}
