package com.landanex.aimi.module.appointment.fragment.card;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.landanex.aimi.module.appointment.adapter.project.ScreenAdapter;

class PreSelectGoods2CardFragment$14$2 implements BaseQuickAdapter.OnItemChildClickListener {
    final ScreenAdapter val$attionAdapter;
    final PreSelectGoods2CardFragment$14 this$1;

    PreSelectGoods2CardFragment$14$2(final PreSelectGoods2CardFragment$14 this$1, final ScreenAdapter val$attionAdapter) {
        this.this$1 = this$1;
        this.val$attionAdapter = val$attionAdapter;
    }

    @Override
    public void onItemChildClick(final BaseQuickAdapter baseQuickAdapter, final View view, final int n) {
        // Tapping the entry that is already picked clears it, and tapping another entry replaces
        // it, so at most one 关注 value is held. mTempAttionId must not be null, and n must index
        // screenAttionList.
        if (this.this$1.this$0.mTempAttionId.equals(this.this$1.this$0.screenAttionList.get(n).getVal())) {
            this.this$1.this$0.mTempAttionId = "";
            this.this$1.this$0.mTempAttionName = "";
        } else {
            this.this$1.this$0.mTempAttionId = this.this$1.this$0.screenAttionList.get(n).getVal();
            this.this$1.this$0.mTempAttionName = this.this$1.this$0.screenAttionList.get(n).getName();
        }
        // The adapter gets the new id, or "" after a clear.
        this.val$attionAdapter.setSeletId(this.this$1.this$0.mTempAttionId);
    }
}
