/*
 * Handles taps in the brand grid by toggling the fragment's pending brand id and name, with the
 * display name taken from getTitle. Submit copies them to the applied fields.
 */
package com.landanex.aimi.module.appointment.fragment.project;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.landanex.aimi.module.appointment.adapter.project.ScreenAdapter;

class PreProjectListFragment$16$4 implements BaseQuickAdapter.OnItemChildClickListener{
    final PreProjectListFragment$16 outer;
    final ScreenAdapter brandAdapter;

    PreProjectListFragment$16$4(PreProjectListFragment$16 outer, ScreenAdapter brandAdapter){
        this.outer = outer;
        this.brandAdapter = brandAdapter;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Tapping the selected brand again clears it: pending "2" plus a tap on id "2" empties
        // both fields, while a tap on id "4" selects it.
        if (outer.fragment.mTempBrandId.equals(outer.fragment.screenBrandList.get(position).getId())) {
            outer.fragment.mTempBrandId = "";
            outer.fragment.mTempBrandName = "";
        }else {
            outer.fragment.mTempBrandId = outer.fragment.screenBrandList.get(position).getId();
            outer.fragment.mTempBrandName = outer.fragment.screenBrandList.get(position).getTitle();
        }
        // Both branches end here so the adapter highlight follows mTempBrandId.
        brandAdapter.setSeletId(outer.fragment.mTempBrandId);
    }
}
