/*
 * Row adapter that binds no item data. Each row only forwards taps on its root view to the item
 * child click listener, and the type argument is not kept.
 */
package com.landanex.aimi.module.setting.goods_setting.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;

import java.util.List;

/**
 * 商品管理-设置--首页
 */
public class SettingGoodsCarriageSettingAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public SettingGoodsCarriageSettingAdapter(@LayoutRes int layoutResId, @Nullable List<T> data, int type) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item1, int position) {
        helper.addOnClickListener(R.id.root);
    }

}
