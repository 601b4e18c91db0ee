/*
 * Binds second-level stock rows of a goods stock detail list, each showing a title and a
 * minimum-unit quantity string, with optional edit and split controls. Only items that are
 * SpecBean are bound; rows with sub entries get a nested StockGoodsStockDetail3Adapter. User
 * actions are not handled here but posted on RxBus: "edit_goods_stock" with an EventStockBean
 * whose last argument is 1 for the edit icon or 2 for a row click, and "split_goods_stock" with an
 * EventSplitStockBean listing the specs to split into.
 */
package com.landanex.aimi.module.warehouse.adapter.stock.stockdetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.helper.RecyclerViewHelper;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.eventBean.EventSplitStockBean;
import com.landanex.aimi.business.bean.eventBean.EventStockBean;
import com.landanex.aimi.business.bean.request.stock.StockSplitEntity;
import com.landanex.aimi.business.bean.response.stock.stockgoods.StockGoodsDetail_resEntity;
import com.landanex.aimi.shared.mvpframe.rx.RxBus;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class StockGoodsStockDetail2Adapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    /**
     * Set once in the constructor; it gates the edit icon and row click here and is passed on to
     * every nested adapter.
     */
    private boolean editStockPermission;

    public StockGoodsStockDetail2Adapter(List<T> list, boolean editStockPermission) {
        super(R.layout.adapter_stock_goods_stock_detail_2, list);
        this.editStockPermission = editStockPermission;
    }

    @Override
    protected void convert(BaseViewHolder holder, T t, int position) {
        // Items of any other type get no binding at all, so a recycled view keeps whatever the
        // previous row set.
        if (t instanceof StockGoodsDetail_resEntity.DataBean.ListBean.StoreListBean.SpecBean) {
            final StockGoodsDetail_resEntity.DataBean.ListBean.StoreListBean.SpecBean bean = (StockGoodsDetail_resEntity.DataBean.ListBean.StoreListBean.SpecBean) t;
            ImageView iv_edit = holder.getView(R.id.iv_edit);
            // Both branches set visibility because views are recycled and must not keep a previous
            // row's state.
            if (editStockPermission) {
                iv_edit.setVisibility(View.VISIBLE);
                iv_edit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        editStock(bean);
                    }
                });
            } else {
                iv_edit.setVisibility(View.GONE);
            }

            TextView tv_split = holder.getView(R.id.tv_split);
            // The split control is shown only when the flag is exactly 1; any other value hides
            // it.
            if (bean.getQty_min_1_flag() == 1) {
                tv_split.setVisibility(View.VISIBLE);
                tv_split.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        splitStock(bean);
                    }
                });
            } else {
                tv_split.setVisibility(View.GONE);
            }

            RecyclerView rv2 = holder.getView(R.id.rv2);
            // This check runs after the permission check, so a row with sub entries has its edit
            // icon hidden even when editing is allowed.
            if (CommonUtils.isNotEmptyObj(bean.getSub())) {
                rv2.setVisibility(View.VISIBLE);
                iv_edit.setVisibility(View.GONE);
                // A fresh nested adapter is built on every bind, carrying the same permission
                // flag.
                StockGoodsStockDetail3Adapter mAdapter = new StockGoodsStockDetail3Adapter(bean.getSub(), editStockPermission);
                RecyclerViewHelper.initRecyclerViewV(mContext, rv2, false, mAdapter);
            } else {
                rv2.setVisibility(View.GONE);
            }

            // Rows whose id is "0" get no row click, so only rows with a real id can post a type-2
            // edit. Other rows have the listener cleared.
            if (editStockPermission && !bean.getId().equals("0")) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        editSubStock(bean);
                    }
                });
            } else {
                // Clearing matters because a recycled itemView could still hold a listener that
                // posts an edit for another row's bean.
                holder.itemView.setOnClickListener(null);
            }

            holder.setText(R.id.tv_title, CommonUtils.setEmptyStr(bean.getTitle()));
            holder.setText(R.id.tv_qty, CommonUtils.setEmptyStr(bean.getQty_min_str()));
        }
    }

    private void editStock(StockGoodsDetail_resEntity.DataBean.ListBean.StoreListBean.SpecBean bean) {
        // The trailing 1 marks an edit started from the icon, as opposed to 2 from a row click in
        // editSubStock.
        RxBus.$().post("edit_goods_stock", new EventStockBean(bean.getId(), bean.getQty_min(), 1));
    }

    /**
     * Flattens the sub tree into split targets. Each sub entry with its own subs contributes those
     * leaves, otherwise the entry itself. For example, sub A with leaves a1 and a2 plus sub B with
     * none yields a1, a2, B: three entries.
     */
    private void splitStock(StockGoodsDetail_resEntity.DataBean.ListBean.StoreListBean.SpecBean bean) {
        List<StockSplitEntity> list = new ArrayList<>();
        if (CommonUtils.isNotEmptyObj(bean.getSub())) {
            for (StockGoodsDetail_resEntity.DataBean.ListBean.StoreListBean.SpecBean.SubBeanX subBean : bean.getSub()) {
                if (CommonUtils.isNotEmptyObj(subBean.getSub())) {
                    for (StockGoodsDetail_resEntity.DataBean.ListBean.StoreListBean.SpecBean.SubBeanX.SubBean subBeanX : subBean.getSub()) {
                        StockSplitEntity entity = new StockSplitEntity();
                        entity.setSpecName(subBeanX.getTitle());
                        entity.setSpecid(subBeanX.getSpecid());
                        list.add(entity);
                    }
                } else {
                    StockSplitEntity entity = new StockSplitEntity();
                    entity.setSpecName(subBean.getTitle());
                    entity.setSpecid(subBean.getSpecid());
                    list.add(entity);
                }
            }
        }

        // With no sub entries the list stays empty and nothing is posted, so tapping split on such
        // a row has no effect.
        if (list.size() > 0) {
            RxBus.$().post("split_goods_stock", new EventSplitStockBean(list, bean.getTitle(), bean.getQty_min_1(), bean.getId()));
        }
    }

    /**
     * Same payload as editStock except the type 2, which tells the receiver the edit came from
     * tapping the row.
     */
    private void editSubStock(StockGoodsDetail_resEntity.DataBean.ListBean.StoreListBean.SpecBean bean) {
        RxBus.$().post("edit_goods_stock", new EventStockBean(bean.getId(), bean.getQty_min(), 2));
    }


}
