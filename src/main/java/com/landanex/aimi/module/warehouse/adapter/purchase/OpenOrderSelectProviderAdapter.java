/*
 * Adapter for a list of plain strings: each row is inflated from item_change_customer_adapter, and
 * the bind step writes nothing into it, so every row shows only the layout's own content.
 */
package com.landanex.aimi.module.warehouse.adapter.purchase;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;

import java.util.List;

/**
 * 描述：采购下单选择供应商
 */
public class OpenOrderSelectProviderAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public OpenOrderSelectProviderAdapter(List<String> data) {
        super(R.layout.item_change_customer_adapter, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item, int position) {

    }


}
