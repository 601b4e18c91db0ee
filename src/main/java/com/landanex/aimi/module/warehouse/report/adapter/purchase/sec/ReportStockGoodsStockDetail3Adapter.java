/*
 * Third level of the stock breakdown. Each SubBeanX row shows its title and quantity. A row whose
 * own sub list is non-empty nests a ReportStockGoodsStockDetail4Adapter and hides the edit icon. A
 * row with an empty sub list is a clickable leaf, posting an edit event through
 * EditSubClickListener. Items of any other type are skipped.
 */
package com.landanex.aimi.module.warehouse.report.adapter.purchase.sec;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.stock.stockgoods.StockGoodsDetail_resEntity;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

public class ReportStockGoodsStockDetail3Adapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    /**
     * Only forwarded to nested Detail4 adapters; this class does not read it itself.
     */
    private boolean editStockPermission;

    public ReportStockGoodsStockDetail3Adapter(List<T> data, boolean editStockPermission) {
        super(R.layout.adapter_report_stock_goods_stock_detail_3, data);
        this.editStockPermission =editStockPermission;
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        if (item instanceof StockGoodsDetail_resEntity.DataBean.ListBean.StoreListBean.SpecBean.SubBeanX) {
            StockGoodsDetail_resEntity.DataBean.ListBean.StoreListBean.SpecBean.SubBeanX itemBean = (StockGoodsDetail_resEntity.DataBean.ListBean.StoreListBean.SpecBean.SubBeanX) item;

            ImageView iv_edit = helper.getView(R.id.iv_edit);
            RecyclerView rv = helper.getView(R.id.rv);
            // Same rule as in the spec level: a row either nests further sub-items or can be
            // edited, never both.
            if (CommonUtils.isNotEmptyObj(itemBean.getSub())) {
                rv.setVisibility(View.VISIBLE);
                iv_edit.setVisibility(View.GONE);
                // Clearing the listener matters for recycled holders. Without it, a holder that
                // previously showed a leaf would still post edits for that leaf's bean.
                helper.itemView.setOnClickListener(null);
                // Rebuilt on every bind so the inner list always matches the bound item.
                ReportStockGoodsStockDetail4Adapter adapter = new ReportStockGoodsStockDetail4Adapter<>(itemBean.getSub(), editStockPermission);
                RecyclerViewHelper.initRecyclerViewV(mContext, rv, false, adapter);
            } else {
                iv_edit.setVisibility(View.VISIBLE);
                rv.setVisibility(View.GONE);
                // A fresh listener captures this item, so the posted id and quantity belong to the
                // row now displayed.
                helper.itemView.setOnClickListener(new EditSubClickListener(this,itemBean));
            }
            helper.setText(R.id.tv_title, CommonUtils.setEmptyStr(itemBean.getTitle()));
            helper.setText(R.id.tv_qty, CommonUtils.setEmptyStr(itemBean.getQty_min_str()));

        }
    }
}
