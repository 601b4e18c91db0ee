/*
 * Binds select-goods rows of any item type by making each row's root a child click target; the
 * item itself is never read.
 */
package com.landanex.aimi.module.stock.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;

import java.util.List;

public class StockOutboundSelectGoodsODOAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {


    public StockOutboundSelectGoodsODOAdapter(int layoutResId, List<T> data, int typee) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        helper.addOnClickListener(R.id.root);
    }


}
