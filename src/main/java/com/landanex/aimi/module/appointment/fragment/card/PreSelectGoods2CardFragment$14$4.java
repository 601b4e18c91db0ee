/*
 * Handles taps on brand items in the screening layer. It keeps one tentative brand choice in the
 * fragment's mTempBrandId and mTempBrandName and passes the id to the adapter so the marked item
 * follows. The applied brand fields stay unchanged until the confirm listener copies these values.
 */
package com.landanex.aimi.module.appointment.fragment.card;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.landanex.aimi.module.appointment.adapter.project.ScreenAdapter;

class PreSelectGoods2CardFragment$14$4 implements BaseQuickAdapter.OnItemChildClickListener {
    final ScreenAdapter brandAdapter;
    final PreSelectGoods2CardFragment$14 outer;

    PreSelectGoods2CardFragment$14$4(final PreSelectGoods2CardFragment$14 outer, final ScreenAdapter brandAdapter) {
        this.outer = outer;
        this.brandAdapter = brandAdapter;
    }

    @Override
    public void onItemChildClick(final BaseQuickAdapter baseQuickAdapter, final View view, final int position) {
        // mTempBrandId must be non-null, and position must index screenBrandList. If the brand at
        // position 2 is already picked, tapping it clears both fields to empty strings. Tapping
        // position 3 instead replaces the pick.
        if (this.outer.fragment.mTempBrandId.equals(this.outer.fragment.screenBrandList.get(position).getId())) {
            this.outer.fragment.mTempBrandId = "";
            this.outer.fragment.mTempBrandName = "";
        } else {
            this.outer.fragment.mTempBrandId = this.outer.fragment.screenBrandList.get(position).getId();
            this.outer.fragment.mTempBrandName = this.outer.fragment.screenBrandList.get(position).getTitle();
        }
        this.brandAdapter.setSeletId(this.outer.fragment.mTempBrandId);
    }
}
