/*
 * Shows a sales history list with one row per GoodsSellResEntity sale record. Each row holds the
 * record's time string and getNumber value, both passed through CommonUtils.setEmptyStr. Items of
 * other types leave the row as inflated or as last bound.
 */
package com.landanex.aimi.module.sale.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.sale.GoodsSellResEntity;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

public class SaleGoodsSaleHistoryAdapter<T> extends BaseQuickAdapter<T,BaseViewHolder> {

    public SaleGoodsSaleHistoryAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {

        if (item instanceof GoodsSellResEntity.DataBean.SellLsBean){
            GoodsSellResEntity.DataBean.SellLsBean sellLsBean = (GoodsSellResEntity.DataBean.SellLsBean) item;

            helper.setText(R.id.tv_time, CommonUtils.setEmptyStr(sellLsBean.getTimestr()));
            helper.setText(R.id.tv_amount, CommonUtils.setEmptyStr(sellLsBean.getNumber()));

        }
    }

}
