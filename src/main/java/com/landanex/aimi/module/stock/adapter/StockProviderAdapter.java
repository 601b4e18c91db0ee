/*
 * Lists strings in item_stock_privider_layout, and convert writes nothing, so every row shows the
 * layout as inflated.
 */
package com.landanex.aimi.module.stock.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;

import java.util.List;

/**
 * 供应商adapter
 */
public class StockProviderAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public StockProviderAdapter(List<String> data) {
        super(R.layout.item_stock_privider_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item, int position) {

    }
}
