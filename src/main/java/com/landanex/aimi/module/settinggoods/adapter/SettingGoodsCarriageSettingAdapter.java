/*
 * Binds rows that show only layout content, registering the root view so taps reach the adapter's
 * child-click callback; the type argument and the items themselves are not read.
 */
package com.landanex.aimi.module.settinggoods.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;

import java.util.List;

public class SettingGoodsCarriageSettingAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public SettingGoodsCarriageSettingAdapter(int layoutResId, List<T> data, int type) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {


        helper.addOnClickListener(R.id.root);

    }
}
