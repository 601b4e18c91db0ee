/*
 * Binds each row of a supplier's historical supply totals. It casts the row item to
 * ProviderTotalSupplyLs_resEntity.DataBean, then writes the time label into tv_time and the amount
 * into tv_amount.
 */
package com.landanex.aimi.module.warehouse.adapter.supply;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.stock.supply.ProviderTotalSupplyLs_resEntity;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

/**
 * 供货订单_往来汇总_历史供货数量适配器
 *
 */

public class StockProviderTotalSupplyFlowAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    /**
     * The caller supplies the row layout, which must contain tv_time and tv_amount.
     */
    public StockProviderTotalSupplyFlowAdapter(int layoutResId, List<T> data, int type) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        // Every element must be a ProviderTotalSupplyLs_resEntity.DataBean, or this cast throws
        // ClassCastException.
        ProviderTotalSupplyLs_resEntity.DataBean mData = (ProviderTotalSupplyLs_resEntity.DataBean) item;
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_amount = helper.getView(R.id.tv_amount);
        tv_time.setText(CommonUtils.setEmptyStr(mData.getTimestr()));
        tv_amount.setText(CommonUtils.setEmptyStr(mData.getAmount()));
    }

}
