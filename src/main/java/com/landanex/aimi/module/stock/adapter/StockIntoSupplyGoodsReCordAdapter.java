/*
 * Binds supplier-record goods rows by registering the minus and plus views, tv_sub and tv_add, as
 * child click targets. Any quantity change belongs to the adapter's child-click listener, not to
 * this class.
 */
package com.landanex.aimi.module.stock.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;

import java.util.List;

/**
 * 供应商入库记录 商品列表
 */
public class StockIntoSupplyGoodsReCordAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {


    public StockIntoSupplyGoodsReCordAdapter(int layoutResId, List<T> data, int typee) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        helper.addOnClickListener(R.id.tv_sub).addOnClickListener(R.id.tv_add);
    }


}
