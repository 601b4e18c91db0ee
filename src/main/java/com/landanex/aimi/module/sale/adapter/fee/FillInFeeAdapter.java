/*
 * Binds editable fee lines and numbers each one 费用N starting from 1. Empty fields show the "请选择"
 * or "请输入费用金额" placeholder. Child clicks are registered so the host screen handles amount entry,
 * payment method, deletion, fee type and fee way selection.
 */
package com.landanex.aimi.module.sale.adapter.fee;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.request.fee.FillInFeeItemEntity;
import com.landanex.aimi.shared.util.Global;

import java.util.List;

public class FillInFeeAdapter extends BaseQuickAdapter<FillInFeeItemEntity, BaseViewHolder> {
    public FillInFeeAdapter(List<FillInFeeItemEntity> data) {
        super(R.layout.item_input_fee_ls_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FillInFeeItemEntity item, int position) {
        // The payment-method row appears only when cdo is non-empty and its parsed integer is not
        // 2. For example, cdo "1" shows it, while "2" or an empty cdo hides it.
        boolean isWholeSale = !TextUtils.isEmpty(item.getCdo()) && (Global.str2IntSubZeroAndDot(item.getCdo()) != 2);
        // The title uses position + 1, so the first row reads 费用1 and the third reads 费用3.
        helper
                .setText(R.id.fee_cost_title, "费用" + (position + 1))
                .setText(R.id.fee_type_tv, TextUtils.isEmpty(item.getTitle()) ? "请选择" : item.getTitle())
                .setText(R.id.fee_way_tv, TextUtils.isEmpty(item.getCdo_title()) ? "请选择" : item.getCdo_title())
                .setVisible(R.id.fee_pay_way_ll, isWholeSale)
                .setText(R.id.fee_pay_way_tv, !TextUtils.isEmpty(item.getPaytitle()) ? item.getPaytitle() : "请选择")
                .setText(R.id.fee_money_et, TextUtils.isEmpty(item.getFee()) ? "请输入费用金额" : item.getFee())
                .addOnClickListener(R.id.fee_money_et)
                .addOnClickListener(R.id.fee_pay_way_ll)
                .addOnClickListener(R.id.fee_cost_del)
                .addOnClickListener(R.id.fee_type_ll)
                .addOnClickListener(R.id.fee_way_ll);
    }
}
