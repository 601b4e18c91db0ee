/*
 * Toggles the province choice in the open filter dialog: a tap on a province row selects it, or
 * clears it if it is already pending. Only the fragment's pending mTemp province fields change;
 * the applied filter waits for commit.
 */
package com.landanex.aimi.module.sale;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.landanex.aimi.module.appointment.adapter.project.ScreenAdapter;

class ProvinceItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final ScreenDialogBinder binder;
    final ScreenAdapter adapterProvince;

    ProvinceItemChildClickListener(ScreenDialogBinder screenDialogBinder, ScreenAdapter screenAdapter) {
        this.binder = screenDialogBinder;
        this.adapterProvince = screenAdapter;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Province rows are matched by getCode; tapping the pending row deselects it, so at most
        // one province is pending and an empty code means none.
        if (binder.fragment.mTempProvinceId.equals(binder.fragment.screenProvinceList.get(position).getCode())) {
            binder.fragment.mTempProvinceId = "";
            binder.fragment.mTempProvinceName = "";
        } else {
            binder.fragment.mTempProvinceId = binder.fragment.screenProvinceList.get(position).getCode();
            // The label is the title plus the count in parentheses, e.g. title C and num 40 give
            // "C (40)".
            binder.fragment.mTempProvinceName = binder.fragment.screenProvinceList.get(position).getTitle() + " (" + binder.fragment.screenProvinceList.get(position).getNum() + ")";
        }
        adapterProvince.setSeletId(binder.fragment.mTempProvinceId);
    }
}
