/*
 * Handles taps in the source list of the goods filter popup. The item at index sourceMax dismisses
 * the popup and opens SaleBrandLsFragment with the applied screenSupplyId and 1. Any other item
 * toggles the pending supply choice, as the tag list does, but uses the item's name, and then
 * hands the result to the adapter.
 */
package com.landanex.aimi.module.sale;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.landanex.aimi.module.appointment.adapter.project.ScreenAdapter;

import per.goweii.anylayer.Layer;

/**
 * describe: 商品弹框筛选对应
 */

class SaleGoodsFragment$16 implements BaseQuickAdapter.OnItemChildClickListener {
    final  SaleGoodsFragment fragment;
    final  Layer layer;
    final  ScreenAdapter adapterSupply;

    SaleGoodsFragment$16(SaleGoodsFragment fragment, Layer layer, ScreenAdapter adapterSupply) {
        this.fragment = fragment;
        this.layer = layer;
        this.adapterSupply = adapterSupply;
    }

    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        // If sourceMax is 5, tapping position 5 leaves the list and positions 0 to 4 toggle; the
        // check comes first, so index sourceMax is never read from screenSupplyList.
        if (position == this.fragment.sourceMax) {
            this.layer.dismiss();
            // The applied id is passed, not the pending mTempSupplyId.
            this.fragment.getParentDelegate().start(SaleBrandLsFragment.newInstance2(this.fragment.screenSupplyId, 1));//进入商品来源列表页
        } else {
            if (this.fragment.mTempSupplyId.equals(this.fragment.screenSupplyList.get(position).getId())) {
                this.fragment.mTempSupplyId = "";
                this.fragment.mTempSupplyName = "";
            } else {
                this.fragment.mTempSupplyId = this.fragment.screenSupplyList.get(position).getId();
                this.fragment.mTempSupplyName = this.fragment.screenSupplyList.get(position).getName();
            }

            this.adapterSupply.setSeletId(this.fragment.mTempSupplyId);
        }


    }
}
