/*
 * Binds the second level of a stock detail tree: each row shows a title and minimum-quantity text.
 * When the row has a non-empty sub list, a nested ReportStockGoodsStockDetail4Adapter list appears
 * beneath it; otherwise an edit icon is shown instead. Row taps post an "edit_goods_stock" event
 * on RxBus carrying the row's id and minimum quantity with type 2, and whatever subscribes to that
 * tag handles the edit. The permission flag is passed down unchanged to the nested adapter.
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

public class ReportStockGoodsStockDetail3Adapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    /**
     * Decides whether rows get the tap handler; the same value is handed to each nested level-four
     * adapter.
     */
    private boolean editStockPermission;

    public ReportStockGoodsStockDetail3Adapter(List<T> data, boolean editStockPermission) {
        super(R.layout.adapter_report_stock_goods_stock_detail_3, data);
        this.editStockPermission = editStockPermission;
    }

    @Override
    protected void convert(BaseViewHolder helper, final T item, int itemPosition) {
        // Items of any other type leave the row's views untouched, so the data list is expected to
        // hold only SubBeanX entries.
        if (item instanceof StockGoodsDetail_resEntity.DataBean.ListBean.StoreListBean.SpecBean.SubBeanX) {
            //  二级
            final StockGoodsDetail_resEntity.DataBean.ListBean.StoreListBean.SpecBean.SubBeanX bean = (StockGoodsDetail_resEntity.DataBean.ListBean.StoreListBean.SpecBean.SubBeanX) item;
            if (editStockPermission) {//有此权限才可以点击
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        RxBus.$().post("edit_goods_stock", new EventStockBean(bean.getId(), bean.getQty_min(), 2));
                    }
                });
            }

            ImageView ivEdit = helper.getView(R.id.iv_edit);
            RecyclerView rv = helper.getView(R.id.rv);
            // When a sub list is present, the nested list replaces the edit icon; a new adapter is
            // built on every bind, so a recycled row shows its current item's children.
            if (CommonUtils.isNotEmptyObj(bean.getSub())) {
                rv.setVisibility(View.VISIBLE);
                ivEdit.setVisibility(View.GONE);

                ReportStockGoodsStockDetail4Adapter adapter = new ReportStockGoodsStockDetail4Adapter(bean.getSub(), editStockPermission);
                RecyclerViewHelper.initRecyclerViewV(mContext, rv, false, adapter);
            } else {
                ivEdit.setVisibility(View.VISIBLE);
                rv.setVisibility(View.GONE);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        RxBus.$().post("edit_goods_stock", new EventStockBean(bean.getId(), bean.getQty_min(), 2));
                    }
                });
            }
            // setEmptyStr guards null fields before they reach the text views.
            helper.setText(R.id.tv_title, CommonUtils.setEmptyStr(bean.getTitle()));
            helper.setText(R.id.tv_qty, CommonUtils.setEmptyStr(bean.getQty_min_str()));
        }
    }
}
