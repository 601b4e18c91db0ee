/*
 * Binds rows of any type T without reading the item; each row only registers its root view, so
 * clicks arrive through the adapter's child-click callback.
 */
package com.landanex.aimi.module.settinggoods.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;

import java.util.List;

public class SettingGoodsStockSettingAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    private int select;
    public SettingGoodsStockSettingAdapter(int layoutResId, List<T> data, int a) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {

        helper
                .addOnClickListener(R.id.root)
        ;
    }
}
