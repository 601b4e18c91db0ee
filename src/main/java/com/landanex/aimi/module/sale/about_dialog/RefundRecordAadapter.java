/*
 * Binds rows of the shared refund item layout without setting any data on them, and only registers
 * the change view so its taps reach an item-child click listener.
 */
package com.landanex.aimi.module.sale.about_dialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;

import java.util.List;

public class RefundRecordAadapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    public RefundRecordAadapter(List<T> data) {
        super(R.layout.dialog_bills_refund_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, T bean, int position) {
        holder.addOnClickListener(R.id.refund_item_change_tv);
    }
}
