/*
 * Binds rows of any item type by registering each row's tv_sub and tv_add views as separate
 * child-click targets, so the caller's child-click listener can tell the two apart; no item fields
 * are drawn.
 */
package com.landanex.aimi.module.sale.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;

import java.util.List;

public class SaleGoodsListBottom2DialogAdapter<T> extends BaseQuickAdapter<T,BaseViewHolder> {

    public SaleGoodsListBottom2DialogAdapter(int layoutResId, @Nullable List<T> data, int isSelect) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {

        helper.addOnClickListener(R.id.tv_sub).addOnClickListener(R.id.tv_add);

    }

}
