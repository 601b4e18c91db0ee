/*
 * Binds sales flow rows from Custom_amount_lsResEntity.DataBean, showing a time string and an
 * amount, each wrapped in setEmptyStr.
 */
package com.landanex.aimi.module.sale.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.custom.Custom_amount_lsResEntity;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

public class SaleCustomerInfoSaleFlowAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public SaleCustomerInfoSaleFlowAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        // Unchecked cast, so every item must be a Custom_amount_lsResEntity.DataBean. The amount
        // is shown as given, with no subZeroAndDot or colour styling, unlike the other flow
        // adapters.
        Custom_amount_lsResEntity.DataBean data_item = (Custom_amount_lsResEntity.DataBean) item;
        helper.setText(R.id.tv_time, CommonUtils.setEmptyStr(data_item.getTimestr()));
        helper.setText(R.id.tv_amount, CommonUtils.setEmptyStr(data_item.getAmount()));
    }
}
