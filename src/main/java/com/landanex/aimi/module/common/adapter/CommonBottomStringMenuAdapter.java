/*
 * Binds each row of a bottom popup menu to a single text, taken from a ScreenEntity's name or from
 * the item itself when it is a String.
 */
package com.landanex.aimi.module.common.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.ScreenEntity;

import java.util.List;

/**
 * 滑动底部菜单 弹出列表中的 单个文本显示
 */
public class CommonBottomStringMenuAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    public CommonBottomStringMenuAdapter( List<T> data) {
        super(R.layout.adapter_common_bottom_string_menu, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        // Items of any other type get no text set, so a recycled row keeps its previous text.
        if (item instanceof ScreenEntity) {
            ScreenEntity entity = (ScreenEntity) item;
            helper.setText(R.id.tv_name, entity.getName());
        } else if (item instanceof String) {
            helper.setText(R.id.tv_name, (String) item);
        }
    }
}
