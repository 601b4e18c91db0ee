package com.landanex.aimi.module.appointment.fragment.card;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.landanex.aimi.module.appointment.adapter.project.ScreenAdapter;

class PreSelectGoods2CardFragment$14$4 implements BaseQuickAdapter.OnItemChildClickListener {
    final ScreenAdapter val$brandAdapter;
    final PreSelectGoods2CardFragment$14 this$1;

    PreSelectGoods2CardFragment$14$4(final PreSelectGoods2CardFragment$14 this$1, final ScreenAdapter val$brandAdapter) {
        this.this$1 = this$1;
        this.val$brandAdapter = val$brandAdapter;
    }

    @Override
    public void onItemChildClick(final BaseQuickAdapter baseQuickAdapter, final View view, final int n) {
        // Tapping the picked 品牌 again clears it, and tapping another entry replaces it, so only
        // one is held at a time. The name comes from getTitle, not getName. mTempBrandId must not
        // be null.
        if (this.this$1.this$0.mTempBrandId.equals(this.this$1.this$0.screenBrandList.get(n).getId())) {
            this.this$1.this$0.mTempBrandId = "";
            this.this$1.this$0.mTempBrandName = "";
        } else {
            this.this$1.this$0.mTempBrandId = this.this$1.this$0.screenBrandList.get(n).getId();
            this.this$1.this$0.mTempBrandName = this.this$1.this$0.screenBrandList.get(n).getTitle();
        }
        // The adapter gets the new id, or "" after a clear.
        this.val$brandAdapter.setSeletId(this.this$1.this$0.mTempBrandId);
    }
}
