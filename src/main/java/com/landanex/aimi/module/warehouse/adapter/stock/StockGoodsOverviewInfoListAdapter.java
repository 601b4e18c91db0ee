/*
 * Generic adapter whose row layout is chosen by the caller. It registers a root click on every row
 * but fills the name, quantity and amount views only for items of the overview detail list bean
 * type. Rows for any other item type keep the layout's own or recycled contents.
 */
package com.landanex.aimi.module.warehouse.adapter.stock;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.stock.stockgoods.StockGoodsOverviewInfoLs_resEntity;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

/**
 * @desc :统计中明细列表
 */
public class StockGoodsOverviewInfoListAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public StockGoodsOverviewInfoListAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        helper.addOnClickListener(R.id.root);
        if (item instanceof StockGoodsOverviewInfoLs_resEntity.DataBean.ListBean) {
            StockGoodsOverviewInfoLs_resEntity.DataBean.ListBean listBean = (StockGoodsOverviewInfoLs_resEntity.DataBean.ListBean) item;
            helper.setText(R.id.tv_name_info, CommonUtils.setEmptyStr(listBean.getGoods_name()));
            // Quantity and amount are displayed as given after setEmptyStr, with no number
            // formatting.
            helper.setText(R.id.tv_qty_info, CommonUtils.setEmptyStr(listBean.getQty_min()));
            helper.setText(R.id.tv_money_info, CommonUtils.setEmptyStr(listBean.getAmount()));
        }
    }
}
