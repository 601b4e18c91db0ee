/*
 * Toggles the pending expiring-soon choice in the filter drawer and passes the resulting id to the
 * adapter through setSeletId. Nothing reaches the request until commit.
 */
package com.landanex.aimi.module.appointment.fragment.pre;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.landanex.aimi.module.appointment.adapter.project.ScreenAdapter;

class PreAppointmentOfNotFragment$8$2 implements BaseQuickAdapter.OnItemChildClickListener {


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View v, int pos) {
        // pos indexes screenOverList, the list this adapter was built on. Example: with the
        // pending id empty, tapping item A selects A; tapping A again resets both the id and the
        // name to empty.
        if (binder.fragment.mTempOverId.equals(binder.fragment.screenOverList.get(pos).getId())) {
            //取消了之前选择的话
            binder.fragment.mTempOverId = "";
            binder.fragment.mTempOverName = "";
        } else {
            binder.fragment.mTempOverId = binder.fragment.screenOverList.get(pos).getId();
            binder.fragment.mTempOverName = binder.fragment.screenOverList.get(pos).getName();
        }
        adapterOver.setSeletId(binder.fragment.mTempOverId);
    }
    private final PreAppointmentOfNotFragment$8 binder;
    private final ScreenAdapter adapterOver;

    PreAppointmentOfNotFragment$8$2(PreAppointmentOfNotFragment$8 binder, ScreenAdapter adapterOver) {
        this.binder = binder;
        this.adapterOver = adapterOver;
    }
}
