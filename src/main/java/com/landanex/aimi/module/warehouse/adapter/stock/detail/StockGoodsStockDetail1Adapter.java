/*
 * Binds the top level of a nested stock list. Each row shows a store name, its quantity text and
 * unit text, plus an optional row for the value from getMy_notspec_str. It then hosts a vertical
 * child list of that store's spec entries. Each bind builds a fresh StockGoodsStockDetail2Adapter,
 * which in turn nests the level 3 and level 4 adapters, and the edit permission flag is handed
 * down unchanged through every level. Rows whose item is not a ListBean are left unbound.
 */
package com.landanex.aimi.module.warehouse.adapter.stock.detail;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.stock.stockgoods.StockGoodsDetail_resEntity;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

/**
 * 库存盘点1级列表
 */
public class StockGoodsStockDetail1Adapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    /**
     * Only forwarded to child adapters; this level draws no edit control itself.
     */
    private boolean editStockPermission;//修改库存权限

    public StockGoodsStockDetail1Adapter(List<T> data, boolean editStockPermission) {
        super(R.layout.adapter_stock_goods_stock_detail, data);
        this.editStockPermission = editStockPermission;
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        if (item instanceof StockGoodsDetail_resEntity.DataBean.ListBean) {
            StockGoodsDetail_resEntity.DataBean.ListBean bean = (StockGoodsDetail_resEntity.DataBean.ListBean) item;

            RecyclerView recyclerView = helper.getView(R.id.rv);
            // A new child adapter is built on every bind, so a recycled row never keeps the
            // previous store's specs.
            StockGoodsStockDetail2Adapter adapter = new StockGoodsStockDetail2Adapter(bean.getStore_list().getSpec(), editStockPermission);
            RecyclerViewHelper.initRecyclerViewV(mContext, recyclerView, false, adapter);

            helper.setText(R.id.tv_title, CommonUtils.setEmptyStr(bean.getStore_name()));
            helper.setText(R.id.tv_qty, CommonUtils.setEmptyStr(bean.getQty_min_str()));

            LinearLayout ll_notspec = helper.getView(R.id.ll_notspec);
            View line_notspec = helper.getView(R.id.line_notspec);
            // Both the row and its divider are toggled in each branch, so a recycled holder does
            // not keep another store's visibility.
            if (CommonUtils.isNotEmptyStr(bean.getMy_notspec_str())){
                ll_notspec.setVisibility(View.VISIBLE);
                line_notspec.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_notspec_qty, CommonUtils.setEmptyStr(bean.getMy_notspec_str()));
            }else{
                ll_notspec.setVisibility(View.GONE);
                line_notspec.setVisibility(View.GONE);
            }

            helper.setText(R.id.tv_unit_str, CommonUtils.setEmptyStr(bean.getMy_unit_str()));

        }
    }
}
