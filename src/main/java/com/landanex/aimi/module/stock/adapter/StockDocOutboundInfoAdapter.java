/*
 * Binds rows of a generic list by registering each row's root view as a child click target, so
 * taps reach the adapter's child-click listener; no item fields are written into the row views.
 */
package com.landanex.aimi.module.stock.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;

import java.util.List;

/**
 * 出库-出库单据->商品 搜索结果
 */
public class StockDocOutboundInfoAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {


    public StockDocOutboundInfoAdapter(int layoutResId, List<T> data, int typee) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        helper.addOnClickListener(R.id.root);

    }


}
