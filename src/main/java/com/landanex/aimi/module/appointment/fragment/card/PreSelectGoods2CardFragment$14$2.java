package com.landanex.aimi.module.appointment.fragment.card;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.landanex.aimi.module.appointment.adapter.project.ScreenAdapter;

class PreSelectGoods2CardFragment$14$2 implements BaseQuickAdapter.OnItemChildClickListener {
    final ScreenAdapter attionAdapter;
    final PreSelectGoods2CardFragment$14 outer;

    PreSelectGoods2CardFragment$14$2(final PreSelectGoods2CardFragment$14 outer, final ScreenAdapter attionAdapter) {
        this.outer = outer;
        this.attionAdapter = attionAdapter;
    }

    @Override
    public void onItemChildClick(final BaseQuickAdapter baseQuickAdapter, final View view, final int position) {
        // Tapping the entry that is already picked clears it, and tapping another entry replaces
        // it, so at most one 关注 value is held. mTempAttionId must not be null, and position must index
        // screenAttionList.
        if (this.outer.fragment.mTempAttionId.equals(this.outer.fragment.screenAttionList.get(position).getVal())) {
            this.outer.fragment.mTempAttionId = "";
            this.outer.fragment.mTempAttionName = "";
        } else {
            this.outer.fragment.mTempAttionId = this.outer.fragment.screenAttionList.get(position).getVal();
            this.outer.fragment.mTempAttionName = this.outer.fragment.screenAttionList.get(position).getName();
        }
        // The adapter gets the new id, or "" after a clear.
        this.attionAdapter.setSeletId(this.outer.fragment.mTempAttionId);
    }
}
