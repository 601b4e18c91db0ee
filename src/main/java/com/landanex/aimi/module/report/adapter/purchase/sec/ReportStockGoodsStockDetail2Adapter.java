/*
 * Binds one spec of a store's stock detail and, when the spec has sub-items, nests a
 * ReportStockGoodsStockDetail3Adapter over them with the same edit flag. A spec without sub-items
 * is a leaf row showing an edit icon. Taps become edit_goods_stock events on RxBus carrying the
 * spec's id and getQty_min(), left to a subscriber to act on.
 */
package com.landanex.aimi.module.report.adapter.purchase.sec;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.eventBean.EventStockBean;
import com.landanex.aimi.business.bean.response.stock.stockgoods.StockGoodsDetail_resEntity;
import com.landanex.aimi.shared.mvpframe.rx.RxBus;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

public class ReportStockGoodsStockDetail2Adapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    private boolean editStockPermission;//对库存的编辑权限

    public ReportStockGoodsStockDetail2Adapter(List<T> data, boolean editStockPermission) {
        super(R.layout.adapter_report_stock_goods_stock_detail_2, data);
        this.editStockPermission = editStockPermission;
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        // Items of any other type are left unbound.
        if (item instanceof StockGoodsDetail_resEntity.DataBean.ListBean.StoreListBean.SpecBean) {
            final StockGoodsDetail_resEntity.DataBean.ListBean.StoreListBean.SpecBean data = (StockGoodsDetail_resEntity.DataBean.ListBean.StoreListBean.SpecBean) item;
            // With edit permission the whole row posts the edit event, whether or not it has
            // sub-items.
            if (editStockPermission) {
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RxBus.$().post("edit_goods_stock", new EventStockBean(data.getId(), data.getQty_min(), 2));
                    }
                });
            }
            final ImageView iv_edit = helper.getView(R.id.iv_edit);
            RecyclerView rv = helper.getView(R.id.rv);
            //1.2 赋值 如果有下级，则 显示下级然后添加适配器 否则 显示编辑图片"
            if (CommonUtils.isNotEmptyObj(data.getSub())) {
                rv.setVisibility(View.VISIBLE);
                iv_edit.setVisibility(View.GONE);
                ReportStockGoodsStockDetail3Adapter stockGoodsStockDetail3Adapter = new ReportStockGoodsStockDetail3Adapter<>(data.getSub(),  editStockPermission);
                RecyclerViewHelper.initRecyclerViewV(mContext, rv, false, stockGoodsStockDetail3Adapter);
            } else {
                iv_edit.setVisibility(View.VISIBLE);
                rv.setVisibility(View.GONE);
                // A leaf row gets a row-wide click listener here regardless of
                // editStockPermission, so its tap always posts the edit event.
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RxBus.$().post("edit_goods_stock", new EventStockBean(data.getId(), data.getQty_min(), 2));

                    }
                });
            }
            //标题规格赋值
            helper.setText(R.id.tv_title, CommonUtils.setEmptyStr(data.getTitle()));
            // Like the title, the quantity string is filled for every spec row, nested or leaf.
            helper.setText(R.id.tv_qty, CommonUtils.setEmptyStr(data.getQty_min_str()));
        }
    }
}
