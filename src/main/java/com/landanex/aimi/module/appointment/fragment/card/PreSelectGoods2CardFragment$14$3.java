package com.landanex.aimi.module.appointment.fragment.card;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.landanex.aimi.module.appointment.adapter.project.ScreenAdapter;

class PreSelectGoods2CardFragment$14$3 implements BaseQuickAdapter.OnItemChildClickListener {
    final ScreenAdapter val$yunshopAdapter;
    final PreSelectGoods2CardFragment$14 this$1;

    PreSelectGoods2CardFragment$14$3(final PreSelectGoods2CardFragment$14 this$1, final ScreenAdapter val$yunshopAdapter) {
        this.this$1 = this$1;
        this.val$yunshopAdapter = val$yunshopAdapter;
    }

    @Override
    public void onItemChildClick(final BaseQuickAdapter baseQuickAdapter, final View view, final int n) {
        // Tapping the picked 云店 again clears it, and tapping another entry replaces it, so only
        // one is held at a time. mTempYunshopId must not be null, and n must index
        // screenYunshopList.
        if (this.this$1.this$0.mTempYunshopId.equals(this.this$1.this$0.screenYunshopList.get(n).getIdyun())) {
            this.this$1.this$0.mTempYunshopId = "";
            this.this$1.this$0.mTempYunshopName = "";
        } else {
            this.this$1.this$0.mTempYunshopId = this.this$1.this$0.screenYunshopList.get(n).getIdyun();
            this.this$1.this$0.mTempYunshopName = this.this$1.this$0.screenYunshopList.get(n).getName();
        }
        // The adapter gets the new id, or "" after a clear.
        this.val$yunshopAdapter.setSeletId(this.this$1.this$0.mTempYunshopId);
    }
}
