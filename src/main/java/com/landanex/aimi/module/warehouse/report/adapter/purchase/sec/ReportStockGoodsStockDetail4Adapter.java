/*
 * Binds each spec stock row of a goods stock detail list and turns taps into events on the shared
 * RxBus. The adapter is generic, so convert fills a row only when the item is a SubBean; any other
 * item leaves the recycled view as it was. The edit icon and the whole row both post to the same
 * "edit_goods_stock" topic with the row's id and minimum-unit quantity. The last argument tells
 * subscribers which action was chosen: 1 for edit, 2 for the row tap.
 */
package com.landanex.aimi.module.warehouse.report.adapter.purchase.sec;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.eventBean.EventStockBean;
import com.landanex.aimi.business.bean.response.stock.stockgoods.StockGoodsDetail_resEntity;
import com.landanex.aimi.shared.mvpframe.rx.RxBus;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

/**
 * Desc : 商品详情-进销存-商品库存详情-规格库存-
 * Desc : 商品详情-进销存-仓库库存详情-规格库存-
 */
public class ReportStockGoodsStockDetail4Adapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    /**
     * Fixed at construction; decides whether the edit icon shows on every row.
     */
    private boolean editStockPermission;

    public ReportStockGoodsStockDetail4Adapter(List<T> data, boolean editStockPermission) {
        super(R.layout.adapter_report_stock_goods_stock_detail_4, data);
        this.editStockPermission = editStockPermission;
    }

    @Override
    protected void convert(BaseViewHolder holder, T item, int position) {
        if (item instanceof StockGoodsDetail_resEntity.DataBean.ListBean.StoreListBean.SpecBean.SubBeanX.SubBean) {
            StockGoodsDetail_resEntity.DataBean.ListBean.StoreListBean.SpecBean.SubBeanX.SubBean bean =
                    (StockGoodsDetail_resEntity.DataBean.ListBean.StoreListBean.SpecBean.SubBeanX.SubBean) item;
            ImageView storeStockEditIv = holder.getView(R.id.iv_edit);
            // Set on every bind because rows are recycled; GONE leaves no empty space when editing
            // is not allowed.
            storeStockEditIv.setVisibility(editStockPermission ? View.VISIBLE : View.GONE);
            //修改库存 编辑
            storeStockEditIv.setOnClickListener(v -> {
                RxBus.$().post("edit_goods_stock", new EventStockBean(bean.getId(), bean.getQty_min(), 1));
            });

            // 点击条目：库存流水
            holder.itemView.setOnClickListener(v -> {
                RxBus.$().post("edit_goods_stock", new EventStockBean(bean.getId(), bean.getQty_min(), 2));
            });

            // The display string qty_min_str fills the row, while the events above carry the raw
            // getQty_min value.
            holder.setText(R.id.tv_title, CommonUtils.setEmptyStr(bean.getTitle()))
                    .setText(R.id.tv_qty, CommonUtils.setEmptyStr(bean.getQty_min_str()));
        }
    }
}
