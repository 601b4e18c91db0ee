/*
 * Toggles the city choice in the open filter dialog: a tap on a city row selects it, or clears it
 * if it is already pending. Only the fragment's pending mTemp city fields change; the applied
 * filter waits for commit.
 */
package com.landanex.aimi.module.sale;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.landanex.aimi.module.appointment.adapter.project.ScreenAdapter;

class CityItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final ScreenDialogBinder binder;
    final ScreenAdapter adapterCity;

    CityItemChildClickListener(ScreenDialogBinder screenDialogBinder, ScreenAdapter screenAdapter) {
        this.binder = screenDialogBinder;
        this.adapterCity = screenAdapter;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Tapping the row that already matches mTempCityId deselects it, so at most one city is
        // pending and an empty string means none.
        if (binder.fragment.mTempCityId.equals(binder.fragment.screenCityList.get(position).getCode())) {
            binder.fragment.mTempCityId = "";
            binder.fragment.mTempCityName = "";
        } else {
            binder.fragment.mTempCityId = binder.fragment.screenCityList.get(position).getCode();
            // The label is the title plus the count in parentheses, e.g. title B and num 3 give "B
            // (3)".
            binder.fragment.mTempCityName = binder.fragment.screenCityList.get(position).getTitle() + " (" + binder.fragment.screenCityList.get(position).getNum() + ")";
        }
        adapterCity.setSeletId(binder.fragment.mTempCityId);
    }
}
