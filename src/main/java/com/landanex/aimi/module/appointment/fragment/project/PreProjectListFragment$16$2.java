/*
 * Handles taps in the follow grid by toggling the fragment's pending follow id and name. The
 * applied screen fields change only when submit copies these pending values.
 */
package com.landanex.aimi.module.appointment.fragment.project;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.landanex.aimi.module.appointment.adapter.project.ScreenAdapter;

class PreProjectListFragment$16$2 implements BaseQuickAdapter.OnItemChildClickListener{
    final PreProjectListFragment$16 outer;
    final ScreenAdapter attionAdapter;

    PreProjectListFragment$16$2(PreProjectListFragment$16 outer, ScreenAdapter attionAdapter){
        this.outer = outer;
        this.attionAdapter = attionAdapter;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // A tap on the already selected item deselects it: with mTempAttionId "3", tapping val "3"
        // clears id and name to empty, while tapping val "5" selects it instead.
        if (outer.fragment.mTempAttionId.equals(outer.fragment.screenAttionList.get(position).getVal())) {
            outer.fragment.mTempAttionId = "";
            outer.fragment.mTempAttionName = "";
        }else {
            outer.fragment.mTempAttionId = outer.fragment.screenAttionList.get(position).getVal();
            outer.fragment.mTempAttionName = outer.fragment.screenAttionList.get(position).getName();
        }
        // Runs in both branches so the adapter's selected id always tracks mTempAttionId.
        attionAdapter.setSeletId(outer.fragment.mTempAttionId);
    }
}
