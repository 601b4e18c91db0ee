/*
 * Handles taps in the cloud store grid by toggling the fragment's pending store id and name. Only
 * submit later copies these into the applied fields.
 */
package com.landanex.aimi.module.appointment.fragment.project;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.landanex.aimi.module.appointment.adapter.project.ScreenAdapter;

class PreProjectListFragment$16$3 implements BaseQuickAdapter.OnItemChildClickListener{
    final PreProjectListFragment$16 outer;
    final ScreenAdapter yunshopAdapter;

    PreProjectListFragment$16$3(PreProjectListFragment$16 outer, ScreenAdapter yunshopAdapter){
        this.outer = outer;
        this.yunshopAdapter = yunshopAdapter;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Compares against getIdyun: if mTempYunshopId is "7" and the tapped item's id is "7",
        // both fields clear to empty; any other id replaces them.
        if (outer.fragment.mTempYunshopId.equals(outer.fragment.screenYunshopList.get(position).getIdyun())) {
            outer.fragment.mTempYunshopId = "";
            outer.fragment.mTempYunshopName = "";
        }else {
            outer.fragment.mTempYunshopId = outer.fragment.screenYunshopList.get(position).getIdyun();
            outer.fragment.mTempYunshopName = outer.fragment.screenYunshopList.get(position).getName();
        }
        // Called after either branch so the adapter's selection matches mTempYunshopId.
        yunshopAdapter.setSeletId(outer.fragment.mTempYunshopId);
    }
}
