/*
 * Binds one row for each spec sub-entry of a stock-goods detail response, showing its title and
 * minimum-unit quantity. Edit and split requests are not handled here: they are posted over RxBus
 * for a subscriber to act on. When an entry has children, a nested list driven by
 * StockGoodsStockDetail4Adapter shows them, and the permission flag is passed down so both levels
 * apply it. Visibility and the row click listener are set on every bind because row views are
 * recycled.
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

public class StockGoodsStockDetail3Adapter <T>extends BaseQuickAdapter<T, BaseViewHolder> {
    /**
     * Fixed at construction. It decides whether the edit icon and row taps are offered, and it is
     * forwarded to the nested adapter.
     */
    private boolean editStockPermission;
    public StockGoodsStockDetail3Adapter(List<T> data, boolean editStockPermission) {
        super(R.layout.adapter_stock_goods_stock_detail_3, data);
        this.editStockPermission = editStockPermission;
    }

    @Override
    protected void convert(final BaseViewHolder helper, T item, int position) {
        // Items of any other type are skipped, so their view keeps whatever it last showed.
        if (item instanceof StockGoodsDetail_resEntity.DataBean.ListBean.StoreListBean.SpecBean.SubBeanX) {
            final StockGoodsDetail_resEntity.DataBean.ListBean.StoreListBean.SpecBean.SubBeanX bean = (StockGoodsDetail_resEntity.DataBean.ListBean.StoreListBean.SpecBean.SubBeanX) item;
            ImageView iv_edit = helper.getView(R.id.iv_edit);
            if (editStockPermission) {
                iv_edit.setVisibility(View.VISIBLE);
                iv_edit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        // The icon tap sends the entry id, its minimum quantity and 1 as the last
                        // argument; a row tap sends 2 instead, so the "edit_goods_stock"
                        // subscriber can tell the two apart.
                        RxBus.$().post("edit_goods_stock",new EventStockBean(bean.getId(),bean.getQty_min(),1));
                    }
                });
            } else {
                iv_edit.setVisibility(View.GONE);
            }
            TextView tv_split = helper.getView(R.id.tv_split);
            // The split option appears only when the flag is exactly 1.
            if (bean.getQty_min_1_flag() == 1) {
                tv_split.setVisibility(View.VISIBLE);
                tv_split.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View view) {
                        // The list is built at tap time from the entry's children, pairing each
                        // child's title with its spec id.
                        List<StockSplitEntity> lists = new ArrayList<>();
                        if (CommonUtils.isNotEmptyObj(bean.getSub())) {
                            for (StockGoodsDetail_resEntity.DataBean.ListBean.StoreListBean.SpecBean.SubBeanX.SubBean bean1 : bean.getSub()) {
                                StockSplitEntity entity = new StockSplitEntity();
                                entity.setSpecName(bean1.getTitle());
                                entity.setSpecid(bean1.getSpecid());
                                lists.add(entity);
                            }
                        }
                        // A leaf entry produces an empty list, so tapping split on it posts
                        // nothing.
                        if (lists.size() > 0) {
                            RxBus.$().post("split_goods_stock", new EventSplitStockBean(lists, bean.getTitle(), bean.getQty_min_1(), bean.getId()));
                        }
                    }
                });
            } else {
                tv_split.setVisibility(View.GONE);
            }


            RecyclerView rv3 = helper.getView(R.id.rv3);
            if (CommonUtils.isNotEmptyObj(bean.getSub())) {
                rv3.setVisibility(View.VISIBLE);
                // This overrides the permission check above: an entry with children is never
                // edited itself, only its children through the nested list.
                iv_edit.setVisibility(View.GONE);


                // A fresh nested adapter is created on every bind of this row.
                StockGoodsStockDetail4Adapter adapter = new StockGoodsStockDetail4Adapter<>(bean.getSub(), editStockPermission);
                RecyclerViewHelper.initRecyclerViewV(mContext, rv3, false, adapter);

            } else {
                rv3.setVisibility(View.GONE);
            }

            helper.setText(R.id.tv_title, CommonUtils.setEmptyStr(bean.getTitle()));
            helper.setText(R.id.tv_qty, CommonUtils.setEmptyStr(bean.getQty_min_str()));

            // With permission, an entry whose id is "0" still gets no row-tap edit.
            if (editStockPermission && !bean.getId().equals("0")) {
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        RxBus.$().post("edit_goods_stock",new EventStockBean(bean.getId(),bean.getQty_min(),2));
                    }
                });
            } else {
                // Clearing is needed because a recycled row may still hold the listener of an
                // editable entry.
                helper.itemView.setOnClickListener(null);
            }
        }
    }
}
