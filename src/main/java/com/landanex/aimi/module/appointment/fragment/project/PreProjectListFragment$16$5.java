/*
 * Handles taps in the tag grid by toggling the fragment's pending tag id and name. The name comes
 * from getTitle, and only submit moves them to the applied fields.
 */
package com.landanex.aimi.module.appointment.fragment.project;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.landanex.aimi.module.appointment.adapter.project.ScreenAdapter;

class PreProjectListFragment$16$5 implements BaseQuickAdapter.OnItemChildClickListener{
    final PreProjectListFragment$16 outer;
    final ScreenAdapter tagAdapter;

    PreProjectListFragment$16$5(PreProjectListFragment$16 outer, ScreenAdapter tagAdapter){
        this.outer = outer;
        this.tagAdapter = tagAdapter;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // A second tap on the selected tag clears it: pending "9" and a tap on id "9" empties
        // both, while a tap on id "1" switches to it.
        if (outer.fragment.mTempTagId.equals(outer.fragment.screenTagList.get(position).getId())) {
            outer.fragment.mTempTagId = "";
            outer.fragment.mTempTagName = "";
        }else {
            outer.fragment.mTempTagId = outer.fragment.screenTagList.get(position).getId();
            outer.fragment.mTempTagName = outer.fragment.screenTagList.get(position).getTitle();
        }
        // Keeps the adapter's selected id equal to mTempTagId after either branch.
        tagAdapter.setSeletId(outer.fragment.mTempTagId);
    }
}
