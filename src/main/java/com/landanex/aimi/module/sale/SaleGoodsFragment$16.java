package com.landanex.aimi.module.sale;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.landanex.aimi.business.bean.ScreenEntity;
import com.landanex.aimi.module.appointment.adapter.project.ScreenAdapter;

import per.goweii.anylayer.Layer;

/**
 * describe: 商品弹框筛选对应
 */

class SaleGoodsFragment$16 implements BaseQuickAdapter.OnItemChildClickListener {
    final  SaleGoodsFragment this$0;
    final  Layer val$layer;
    final  ScreenAdapter val$adapterSupply;

    SaleGoodsFragment$16(SaleGoodsFragment this$0, Layer layer, ScreenAdapter adapterSupply) {
        this.this$0 = this$0;
        this.val$layer = layer;
        this.val$adapterSupply = adapterSupply;
    }

    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        // The item at sourceMax opens the full source list instead of toggling, and this is
        // checked before screenSupplyList is indexed.
        if (position == this.this$0.sourceMax) {
            this.val$layer.dismiss();
            // The list page gets the applied supply id, not the pending one.
            this.this$0.getParentDelegate().start(SaleBrandLsFragment.newInstance2(this.this$0.screenSupplyId, 1));//进入商品来源列表页
        } else {
            // Same toggle as the tags: tapping the selected source clears it, another replaces it.
            if (this.this$0.mTempSupplyId.equals(this.this$0.screenSupplyList.get(position).getId())) {
                this.this$0.mTempSupplyId = "";
                this.this$0.mTempSupplyName = "";
            } else {
                this.this$0.mTempSupplyId = this.this$0.screenSupplyList.get(position).getId();
                this.this$0.mTempSupplyName = this.this$0.screenSupplyList.get(position).getName();
            }

            this.val$adapterSupply.setSeletId(this.this$0.mTempSupplyId);
        }


    }
}
