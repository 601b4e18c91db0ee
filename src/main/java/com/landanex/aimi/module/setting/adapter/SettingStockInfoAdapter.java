/*
 * Builds rows from a caller-supplied layout and registers only a click on each row's root view,
 * leaving the row's content as the layout defines it.
 */
package com.landanex.aimi.module.setting.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;

import java.util.List;

public class SettingStockInfoAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    public SettingStockInfoAdapter(int layoutResId, List<T> data, int mType) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        helper.addOnClickListener(R.id.root);
    }


}
