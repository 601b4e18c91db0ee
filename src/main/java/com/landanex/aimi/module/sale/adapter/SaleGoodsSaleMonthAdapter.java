/*
 * Shows a monthly sales list with one row per GoodsSellMouthResEntity record. Each row holds the
 * record's time string, getZb value and amount, all passed through CommonUtils.setEmptyStr.
 */
package com.landanex.aimi.module.sale.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.sale.GoodsSellMouthResEntity;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

public class SaleGoodsSaleMonthAdapter<T> extends BaseQuickAdapter<T,BaseViewHolder> {

    public SaleGoodsSaleMonthAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {

        // Other item types are skipped, which leaves the row as inflated or as last bound.
        if (item instanceof GoodsSellMouthResEntity.DataBean.SellLsBean){
            GoodsSellMouthResEntity.DataBean.SellLsBean sellLsBean = (GoodsSellMouthResEntity.DataBean.SellLsBean) item;

            helper.setText(R.id.tv_time, CommonUtils.setEmptyStr(sellLsBean.getTimestr()));
            helper.setText(R.id.tv_scale, CommonUtils.setEmptyStr(sellLsBean.getZb()));
            helper.setText(R.id.tv_amount,CommonUtils.setEmptyStr(sellLsBean.getAmount()));

        }
    }

}
