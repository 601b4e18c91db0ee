/*
 * Binds the deepest level of the stock list, one row per SubBean attribute value, with no further
 * nesting. The edit icon appears only when the edit permission passed down from level 1 is true.
 * Each row's click posts an edit_goods_stock event on RxBus, carrying the entry's id and
 * getQty_min as an EventStockBean.
 */
package com.landanex.aimi.module.warehouse.adapter.stock.detail;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.stock.stockgoods.StockGoodsDetail_resEntity;
import com.landanex.aimi.shared.mvpframe.rx.RxBus;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

/**
 * 库存盘点 4级 属性值
 */
public class StockGoodsStockDetail4Adapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    private boolean editStockPermission;

    public StockGoodsStockDetail4Adapter(List<T> data, boolean editStockPermission) {
        super(R.layout.adapter_stock_goods_stock_detail_4, data);
        this.editStockPermission = editStockPermission;
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        if (item instanceof StockGoodsDetail_resEntity.DataBean.ListBean.StoreListBean.SpecBean.SubBeanX.SubBean) {
            StockGoodsDetail_resEntity.DataBean.ListBean.StoreListBean.SpecBean.SubBeanX.SubBean bean = (StockGoodsDetail_resEntity.DataBean.ListBean.StoreListBean.SpecBean.SubBeanX.SubBean) item;


            ImageView ivEdit = helper.getView(R.id.iv_edit);
            // The flag drives only the icon's visibility; the click listener below is attached in
            // both cases.
            if (editStockPermission){
                ivEdit.setVisibility(View.VISIBLE);
            }else{
                ivEdit.setVisibility(View.GONE);
            }
            // A new listener per bind captures this row's bean, replacing the one left from any
            // earlier item in the recycled holder.
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RxBus.$().post("edit_goods_stock",
                            new EventStockBean(bean.getId(), bean.getQty_min()));
                }
            });

            helper.setText(R.id.tv_title, CommonUtils.setEmptyStr(bean.getTitle()));
            helper.setText(R.id.tv_qty, CommonUtils.setEmptyStr(bean.getQty_min_str()));
        }
    }
}
