/*
 * Toggles the pending no-consumption choice in the filter drawer and passes the resulting id to
 * the adapter through setSeletId. Nothing reaches the request until commit.
 */
package com.landanex.aimi.module.appointment.fragment.pre;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.landanex.aimi.module.appointment.adapter.project.ScreenAdapter;

class PreAppointmentOfNotFragment$8$3 implements BaseQuickAdapter.OnItemChildClickListener {


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View v, int pos) {
        // pos indexes screenMoreList, the list this adapter was built on. Example: with the
        // pending id empty, tapping item B selects B; tapping B again resets both the id and the
        // name to empty.
        if (binder.fragment.mTempMoreId.equals(binder.fragment.screenMoreList.get(pos).getId())) {
            //取消了之前选择的话
            binder.fragment.mTempMoreId = "";
            binder.fragment.mTempMoreName = "";
        } else {
            binder.fragment.mTempMoreId = binder.fragment.screenMoreList.get(pos).getId();
            binder.fragment.mTempMoreName = binder.fragment.screenMoreList.get(pos).getName();

        }
        adapterMore.setSeletId(binder.fragment.mTempMoreId);
    }
    private final PreAppointmentOfNotFragment$8 binder;
    private final ScreenAdapter adapterMore;

    PreAppointmentOfNotFragment$8$3(PreAppointmentOfNotFragment$8 binder, ScreenAdapter adapterMore) {
        this.binder = binder;
        this.adapterMore = adapterMore;
    }
}
