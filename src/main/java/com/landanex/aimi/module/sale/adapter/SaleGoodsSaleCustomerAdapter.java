/*
 * Shows one row per customer sale record, with the customer name and amount passed through
 * CommonUtils.setEmptyStr before display. Items of any other type leave the row's views untouched.
 */
package com.landanex.aimi.module.sale.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.sale.GoodsinfoCustomSellResEntity;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

public class SaleGoodsSaleCustomerAdapter<T> extends BaseQuickAdapter<T,BaseViewHolder> {

    public SaleGoodsSaleCustomerAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {

        // The instanceof check lets the adapter keep a generic T while binding only sale records.
        if (item instanceof GoodsinfoCustomSellResEntity.DataBean.SellLsBean){
            GoodsinfoCustomSellResEntity.DataBean.SellLsBean sellLsBean = (GoodsinfoCustomSellResEntity.DataBean.SellLsBean) item;

            helper.setText(R.id.tv_name, CommonUtils.setEmptyStr(sellLsBean.getCname()));
            helper.setText(R.id.tv_amount,CommonUtils.setEmptyStr(sellLsBean.getAmount()));

        }
    }

}
