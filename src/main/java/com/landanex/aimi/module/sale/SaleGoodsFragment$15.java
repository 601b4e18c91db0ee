package com.landanex.aimi.module.sale;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.landanex.aimi.business.bean.response.sale.ScreenTagResEntity;
import com.landanex.aimi.module.appointment.adapter.project.ScreenAdapter;

/**
 * describe: 商品弹框筛选对应
 */

class SaleGoodsFragment$15 implements BaseQuickAdapter.OnItemChildClickListener {
    final  SaleGoodsFragment this$0;
    final  ScreenAdapter val$adapterTag;

    SaleGoodsFragment$15(SaleGoodsFragment this$0, ScreenAdapter adapterTag) {
        this.this$0 = this$0;
        this.val$adapterTag = adapterTag;
    }

    /**
     * Tapping the selected tag again clears it; tapping another selects it. Only the pending mTemp
     * fields change; the confirm button copies them into the applied filter.
     */
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        if (this.this$0.mTempTagId.equals(this.this$0.screenTagList.get(position).getId())) {
            this.this$0.mTempTagId = "";
            this.this$0.mTempTagName = "";
        } else {
            this.this$0.mTempTagId = this.this$0.screenTagList.get(position).getId();
            this.this$0.mTempTagName = this.this$0.screenTagList.get(position).getTitle();
        }

        // The highlight follows the pending id, and an empty id shows nothing selected.
        this.val$adapterTag.setSeletId(this.this$0.mTempTagId);
    }
}
