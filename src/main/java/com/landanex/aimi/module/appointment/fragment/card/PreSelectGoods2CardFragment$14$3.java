package com.landanex.aimi.module.appointment.fragment.card;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.landanex.aimi.module.appointment.adapter.project.ScreenAdapter;

class PreSelectGoods2CardFragment$14$3 implements BaseQuickAdapter.OnItemChildClickListener {
    final ScreenAdapter yunshopAdapter;
    final PreSelectGoods2CardFragment$14 outer;

    PreSelectGoods2CardFragment$14$3(final PreSelectGoods2CardFragment$14 outer, final ScreenAdapter yunshopAdapter) {
        this.outer = outer;
        this.yunshopAdapter = yunshopAdapter;
    }

    @Override
    public void onItemChildClick(final BaseQuickAdapter baseQuickAdapter, final View view, final int position) {
        // Tapping the picked 云店 again clears it, and tapping another entry replaces it, so only
        // one is held at a time. mTempYunshopId must not be null, and position must index
        // screenYunshopList.
        if (this.outer.fragment.mTempYunshopId.equals(this.outer.fragment.screenYunshopList.get(position).getIdyun())) {
            this.outer.fragment.mTempYunshopId = "";
            this.outer.fragment.mTempYunshopName = "";
        } else {
            this.outer.fragment.mTempYunshopId = this.outer.fragment.screenYunshopList.get(position).getIdyun();
            this.outer.fragment.mTempYunshopName = this.outer.fragment.screenYunshopList.get(position).getName();
        }
        // The adapter gets the new id, or "" after a clear.
        this.yunshopAdapter.setSeletId(this.outer.fragment.mTempYunshopId);
    }
}
