/*
 * Top level of a nested stock breakdown. Each ListBean row shows its store name and quantity and
 * fills its inner RecyclerView with a ReportStockGoodsStockDetail2Adapter for the store's spec
 * list. That adapter nests ReportStockGoodsStockDetail3Adapter for sub-items, which nests
 * ReportStockGoodsStockDetail4Adapter in turn. A row may also show a non-spec quantity block,
 * whose click posts an edit event through EditNotSpecClickListener, and a secondary unit line.
 * Items of any other type are left unbound, because convert checks the type first.
 */
package com.landanex.aimi.module.warehouse.report.adapter.purchase.sec;

import android.view.View;
import android.widget.ImageView;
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
 * Describe:  二级   仓库
 */

public class ReportStockGoodsStockDetail1Adapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    /**
     * Handed on to the nested Detail2 adapter; this class does not read it for its own rows.
     */
    private boolean editStockPermission;

    public ReportStockGoodsStockDetail1Adapter(List<T> data, boolean editStockPermission) {
        super(R.layout.adapter_report_stock_goods_stock_detail, data);
        this.editStockPermission =editStockPermission;
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        if (item instanceof StockGoodsDetail_resEntity.DataBean.ListBean) {
            StockGoodsDetail_resEntity.DataBean.ListBean itemBean = (StockGoodsDetail_resEntity.DataBean.ListBean) item;

            RecyclerView rv = helper.getView(R.id.rv);
            // A new inner adapter is created on every bind, so a recycled row never shows the spec
            // list of the store it held before.
            ReportStockGoodsStockDetail2Adapter adapter = new ReportStockGoodsStockDetail2Adapter<>(itemBean.getStore_list().getSpec(), editStockPermission);
            RecyclerViewHelper.initRecyclerViewV(mContext, rv, false, adapter);

            helper.setText(R.id.tv_title, CommonUtils.setEmptyStr(itemBean.getStore_name()));
            helper.setText(R.id.tv_qty, CommonUtils.setEmptyStr(itemBean.getQty_min_str()));

            LinearLayout ll_notspec = helper.getView(R.id.ll_notspec);
            View line_notspec = helper.getView(R.id.line_notspec);
            ImageView iv_notspec_edit = helper.getView(R.id.iv_notspec_edit);
            // The block, its divider and the edit icon share one rule: all three are shown only
            // when getMy_notspec_str is non-empty, and are hidden otherwise.
            if (CommonUtils.isNotEmptyStr(itemBean.getMy_notspec_str())) {
                ll_notspec.setVisibility(View.VISIBLE);
                line_notspec.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_notspec_qty, CommonUtils.setEmptyStr(itemBean.getMy_notspec_str()));
                iv_notspec_edit.setVisibility(View.VISIBLE);
            } else {
                ll_notspec.setVisibility(View.GONE);
                iv_notspec_edit.setVisibility(View.GONE);
                line_notspec.setVisibility(View.GONE);
            }
            // The listener is attached whatever the visibility. A GONE view receives no touches,
            // so the edit event can only fire from rows where the block is shown.
            ll_notspec.setOnClickListener(new EditNotSpecClickListener(this,itemBean));
            /**
             * 辅计量单位
             */
            LinearLayout ll_unit = helper.getView(R.id.ll_unit);
            // The secondary unit line and its divider appear only when getMy_unit_str is
            // non-empty. Otherwise both are hidden, so no stale unit text stays on a recycled row.
            View line_unit = helper.getView(R.id.line_unit);
            if (CommonUtils.isNotEmptyStr(itemBean.getMy_unit_str())) {
                ll_unit.setVisibility(View.VISIBLE);
                line_unit.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_unit_str, CommonUtils.setEmptyStr(itemBean.getMy_unit_str()));
            } else {
                ll_unit.setVisibility(View.GONE);
                line_unit.setVisibility(View.GONE);
            }
        }
    }

}
