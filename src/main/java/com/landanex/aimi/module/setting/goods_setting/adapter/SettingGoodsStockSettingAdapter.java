/*
 * Binds stock-setting rows without filling any views; each row only registers its root, so taps
 * reach the adapter's item-child-click callback.
 */
package com.landanex.aimi.module.setting.goods_setting.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;

import java.util.List;

public class SettingGoodsStockSettingAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    private int select;

    public SettingGoodsStockSettingAdapter(int layoutResId, List<T> data, int select) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, final int p) {
        helper.addOnClickListener(R.id.root);
    }

}
