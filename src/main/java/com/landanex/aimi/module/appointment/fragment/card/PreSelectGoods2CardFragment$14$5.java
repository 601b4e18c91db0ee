/*
 * Handles taps on tag items in the screening layer. It toggles a single tentative tag held in the
 * fragment's mTempTagId and mTempTagName, then tells the adapter the current id. Nothing applies
 * to the page until the confirm listener copies the values.
 */
package com.landanex.aimi.module.appointment.fragment.card;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.landanex.aimi.module.appointment.adapter.project.ScreenAdapter;

class PreSelectGoods2CardFragment$14$5 implements BaseQuickAdapter.OnItemChildClickListener {
    final ScreenAdapter tagAdapter;
    final PreSelectGoods2CardFragment$14 outer;

    PreSelectGoods2CardFragment$14$5(final PreSelectGoods2CardFragment$14 outer, final ScreenAdapter tagAdapter) {
        this.outer = outer;
        this.tagAdapter = tagAdapter;
    }

    @Override
    public void onItemChildClick(final BaseQuickAdapter baseQuickAdapter, final View view, final int position) {
        // mTempTagId must be non-null, and position must index screenTagList. A tap on the tag
        // already held clears it to empty strings, and a tap on any other tag takes its id and
        // title.
        if (this.outer.fragment.mTempTagId.equals(this.outer.fragment.screenTagList.get(position).getId())) {
            this.outer.fragment.mTempTagId = "";
            this.outer.fragment.mTempTagName = "";
        } else {
            this.outer.fragment.mTempTagId = this.outer.fragment.screenTagList.get(position).getId();
            this.outer.fragment.mTempTagName = this.outer.fragment.screenTagList.get(position).getTitle();
        }
        this.tagAdapter.setSeletId(this.outer.fragment.mTempTagId);
    }
}
