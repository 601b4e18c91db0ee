/*
 * Binds rows of any item type without reading the item; each row only registers its root view as a
 * child-click target, so taps reach the adapter's item-child click listener.
 */
package com.landanex.aimi.module.basesetting.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;

import java.util.List;

public class BaseSettingSaleFormworkAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public BaseSettingSaleFormworkAdapter(int layoutResId, List<T> data, int select) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, T item, int position) {
        holder.addOnClickListener(R.id.root);
    }
}
