/*
 * Binds the third level of the stock list, one row per SubBeanX entry under a spec, and mirrors
 * the level 2 rules one step deeper. An entry with a non-empty sub list hosts a level 4 list and
 * has neither an edit icon nor a click handler. An entry without subs shows the edit icon and,
 * when tapped, posts edit_goods_stock on RxBus with its id and getQty_min. Other item types are
 * left unbound.
 */
package com.landanex.aimi.module.warehouse.adapter.stock.detail;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.stock.stockgoods.StockGoodsDetail_resEntity;
import com.landanex.aimi.shared.mvpframe.rx.RxBus;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

/**
 * 库存盘点3级列表
 */
public class StockGoodsStockDetail3Adapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    /**
     * Read only to pass into each level 4 adapter.
     */
    private boolean editStockPermission;

    public StockGoodsStockDetail3Adapter(List<T> data, boolean editStockPermission) {
        super(R.layout.adapter_stock_goods_stock_detail_3, data);
        this.editStockPermission = editStockPermission;
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        if (item instanceof StockGoodsDetail_resEntity.DataBean.ListBean.StoreListBean.SpecBean.SubBeanX) {
            StockGoodsDetail_resEntity.DataBean.ListBean.StoreListBean.SpecBean.SubBeanX bean = (StockGoodsDetail_resEntity.DataBean.ListBean.StoreListBean.SpecBean.SubBeanX) item;
            ImageView ivEdit = helper.getView(R.id.iv_edit);
            RecyclerView recyclerView = helper.getView(R.id.rv);
            // Both branches set the list, icon and listener state, so a recycled holder carries
            // nothing over from the row it showed before.
            if (CommonUtils.isNotEmptyObj(bean.getSub())) {
                recyclerView.setVisibility(View.VISIBLE);
                ivEdit.setVisibility(View.GONE);
                // Without this, a container row reused from a leaf would still post that leaf's
                // edit event.
                helper.itemView.setOnClickListener(null);
                StockGoodsStockDetail4Adapter adapter = new StockGoodsStockDetail4Adapter(bean.getSub(), editStockPermission);
                RecyclerViewHelper.initRecyclerViewV(mContext, recyclerView, false, adapter);
            } else {
                recyclerView.setVisibility(View.GONE);
                ivEdit.setVisibility(View.VISIBLE);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RxBus.$().post("edit_goods_stock",
                                new EventStockBean(bean.getId(), bean.getQty_min()));
                    }
                });
            }
            helper.setText(R.id.tv_title, CommonUtils.setEmptyStr(bean.getTitle()));
            helper.setText(R.id.tv_qty, CommonUtils.setEmptyStr(bean.getQty_min_str()));
        }
    }
}
