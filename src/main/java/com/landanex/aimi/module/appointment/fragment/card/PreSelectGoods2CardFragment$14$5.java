package com.landanex.aimi.module.appointment.fragment.card;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.landanex.aimi.module.appointment.adapter.project.ScreenAdapter;

class PreSelectGoods2CardFragment$14$5 implements BaseQuickAdapter.OnItemChildClickListener {
    final ScreenAdapter val$tagAdapter;
    final PreSelectGoods2CardFragment$14 this$1;

    PreSelectGoods2CardFragment$14$5(final PreSelectGoods2CardFragment$14 this$1, final ScreenAdapter val$tagAdapter) {
        this.this$1 = this$1;
        this.val$tagAdapter = val$tagAdapter;
    }

    @Override
    public void onItemChildClick(final BaseQuickAdapter baseQuickAdapter, final View view, final int n) {
        // Tapping the picked 标签 again clears it, and tapping another entry replaces it, so only
        // one is held at a time. The name comes from getTitle. mTempTagId must not be null.
        if (this.this$1.this$0.mTempTagId.equals(this.this$1.this$0.screenTagList.get(n).getId())) {
            this.this$1.this$0.mTempTagId = "";
            this.this$1.this$0.mTempTagName = "";
        } else {
            this.this$1.this$0.mTempTagId = this.this$1.this$0.screenTagList.get(n).getId();
            this.this$1.this$0.mTempTagName = this.this$1.this$0.screenTagList.get(n).getTitle();
        }
        // The adapter gets the new id, or "" after a clear.
        this.val$tagAdapter.setSeletId(this.this$1.this$0.mTempTagId);
    }
}
