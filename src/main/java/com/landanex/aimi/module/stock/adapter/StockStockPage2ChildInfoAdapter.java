/*
 * BaseQuickAdapter that binds no item data; each row only registers its root view, so that taps
 * arrive through the adapter's child-click callback.
 */
package com.landanex.aimi.module.stock.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;

import java.util.List;

public class StockStockPage2ChildInfoAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public StockStockPage2ChildInfoAdapter(int layoutResId, List<T> data, int childType) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, T bean, int position) {
        holder.addOnClickListener(R.id.root);
    }
}
