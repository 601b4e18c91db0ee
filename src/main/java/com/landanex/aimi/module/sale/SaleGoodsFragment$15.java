/*
 * Handles taps in the tag list of the goods filter popup by toggling the fragment's pending tag.
 * Tapping the tag already chosen sets mTempTagId and mTempTagName to empty strings. Tapping
 * another tag sets both to that item's id and title. The new id then goes to the adapter. The
 * choice stays pending until SaleGoodsFragment$17 copies it into screenTagId.
 */
package com.landanex.aimi.module.sale;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.landanex.aimi.module.appointment.adapter.project.ScreenAdapter;

/**
 * describe: 商品弹框筛选对应
 */

class SaleGoodsFragment$15 implements BaseQuickAdapter.OnItemChildClickListener {
    final  SaleGoodsFragment fragment;
    final  ScreenAdapter adapterTag;

    SaleGoodsFragment$15(SaleGoodsFragment fragment, ScreenAdapter adapterTag) {
        this.fragment = fragment;
        this.adapterTag = adapterTag;
    }

    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        // position indexes screenTagList directly, so the adapter's rows must line up with that
        // list.
        if (this.fragment.mTempTagId.equals(this.fragment.screenTagList.get(position).getId())) {
            this.fragment.mTempTagId = "";
            this.fragment.mTempTagName = "";
        } else {
            this.fragment.mTempTagId = this.fragment.screenTagList.get(position).getId();
            this.fragment.mTempTagName = this.fragment.screenTagList.get(position).getTitle();
        }

        this.adapterTag.setSeletId(this.fragment.mTempTagId);
    }
}
