/*
 * Binds the leaf level under StockGoodsStockDetail3Adapter: one row per sub-spec with its title
 * and minimum quantity. Edits are posted as "edit_goods_stock" events over RxBus, with the same
 * id, quantity and mode arguments the parent level uses: 1 for the icon and 2 for the row. This
 * level has no split option and no check against an id of "0".
 */
package com.landanex.aimi.module.warehouse.adapter.stock.stockdetail;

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

public class StockGoodsStockDetail4Adapter <T>extends BaseQuickAdapter<T, BaseViewHolder> {
    /**
     * Set at construction from the value the parent adapter received.
     */
    private boolean editStockPermission;
    public StockGoodsStockDetail4Adapter(List<T> data, boolean editStockPermission) {
        super(R.layout.adapter_stock_goods_stock_detail_4, data);
        this.editStockPermission = editStockPermission;
    }

    @Override
    protected void convert(final BaseViewHolder helper, T item, int position) {
        // Items of any other type are left unbound.
        if (item instanceof StockGoodsDetail_resEntity.DataBean.ListBean.StoreListBean.SpecBean.SubBeanX.SubBean) {
            final StockGoodsDetail_resEntity.DataBean.ListBean.StoreListBean.SpecBean.SubBeanX.SubBean bean = (StockGoodsDetail_resEntity.DataBean.ListBean.StoreListBean.SpecBean.SubBeanX.SubBean) item;
            ImageView iv_edit = helper.getView(R.id.iv_edit);
            if (editStockPermission)
                iv_edit.setVisibility(View.VISIBLE);
            else
                iv_edit.setVisibility(View.GONE);
            // The listener is attached even without permission; in that case the icon is gone, so
            // it cannot be tapped.
            iv_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    RxBus.$().post("edit_goods_stock",new EventStockBean(bean.getId(),bean.getQty_min(),1));
                }
            });
            helper.setText(R.id.tv_title, CommonUtils.setEmptyStr(bean.getTitle()));
            helper.setText(R.id.tv_qty, CommonUtils.setEmptyStr(bean.getQty_min_str()));

            // Without permission, no row listener is set here.
            if (editStockPermission) {
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        RxBus.$().post("edit_goods_stock",new EventStockBean(bean.getId(),bean.getQty_min(),2));
                    }
                });
            }
        }
    }
}
