/*
 * Toggles the yunshop choice in the open filter dialog: a tap on a yunshop row selects it, or
 * clears it if it is already pending. Only the fragment's pending mTemp yunshop fields change
 * until commit.
 */
package com.landanex.aimi.module.sale;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.landanex.aimi.module.appointment.adapter.project.ScreenAdapter;

class YunshopItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final ScreenDialogBinder binder;
    final ScreenAdapter adapterYunshop;

    YunshopItemChildClickListener(ScreenDialogBinder screenDialogBinder, ScreenAdapter screenAdapter) {
        this.binder = screenDialogBinder;
        this.adapterYunshop = screenAdapter;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Yunshop rows are matched by getIdyun; tapping the pending row deselects it, so at most
        // one is pending and an empty id means none.
        if (binder.fragment.mTempYunshopId.equals(binder.fragment.screenYunshopList.get(position).getIdyun())) {
            binder.fragment.mTempYunshopId = "";
            binder.fragment.mTempYunshopName = "";
        } else {
            binder.fragment.mTempYunshopId = binder.fragment.screenYunshopList.get(position).getIdyun();
            // The yunshop label is the plain name, with no count suffix.
            binder.fragment.mTempYunshopName = binder.fragment.screenYunshopList.get(position).getName();
        }
        adapterYunshop.setSeletId(binder.fragment.mTempYunshopId);
    }
}
