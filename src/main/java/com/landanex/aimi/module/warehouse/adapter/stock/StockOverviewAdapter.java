/*
 * Rows use item_stock_overview_fragment_layout. convert binds nothing, so every row looks exactly
 * as that layout defines it.
 */
package com.landanex.aimi.module.warehouse.adapter.stock;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;

import java.util.List;

/**
 * @desc:总览
 */
public class StockOverviewAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public StockOverviewAdapter(List<T> data) {
        super(R.layout.item_stock_overview_fragment_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
    }
}
