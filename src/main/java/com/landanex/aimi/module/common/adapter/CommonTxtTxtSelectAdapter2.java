/*
 * Binds a ScreenEntity as a title, a description taken from its num, and a selection mark shown
 * when its id equals mSelectId; setSelectId changes the id and rebinds.
 */
package com.landanex.aimi.module.common.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;

import java.util.List;

/**
 * des: 选择-单选
 */

public class CommonTxtTxtSelectAdapter2<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    private String mSelectId;

    public CommonTxtTxtSelectAdapter2(List<T> datas, String mSelectId) {
        super(R.layout.adapter_common_txt_txt_select2, datas);
        this.mSelectId = mSelectId;
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        if (item instanceof ScreenEntity) {
            ScreenEntity data = (ScreenEntity) item;
            helper.setText(R.id.tv_title, data.getName())
            .setText(R.id.tv_desc, data.getNum());
            // A null id is replaced with "" before comparing, so equals is never called on null.
            // Name and num are set without any replacement.
            helper.getView(R.id.tv_select).setVisibility(((data.getId() == null ? "" : data.getId()).equals(mSelectId)) ? View.VISIBLE : View.INVISIBLE);//跟状态一样
        }
    }

    public void setSelectId(String selectId) {
        this.mSelectId = selectId;
        notifyDataSetChanged();
    }
}
