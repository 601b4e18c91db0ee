/*
 * Binds the leaf level of the stock detail tree, one row per SubBean under a SubBeanX, showing its
 * title and minimum-quantity text with a visible edit icon. Edit requests leave only through RxBus
 * events tagged "edit_goods_stock" with the item's id and minimum quantity; a row tap sends type 2
 * and an icon tap sends type 1.
 */
package com.landanex.aimi.module.report.adapter.purchase.sec;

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

public class ReportStockGoodsStockDetail4Adapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    private boolean editStockPermission;

    public ReportStockGoodsStockDetail4Adapter(List<T> data, boolean editStockPermission) {
        super(R.layout.adapter_report_stock_goods_stock_detail_4, data);
        this.editStockPermission = editStockPermission;
    }

    @Override
    protected void convert(BaseViewHolder helper, final T item, int itemPosition) {
        // Items of any other type are skipped, and the row keeps whatever it last showed.
        if (item instanceof StockGoodsDetail_resEntity.DataBean.ListBean.StoreListBean.SpecBean.SubBeanX.SubBean) {
            final StockGoodsDetail_resEntity.DataBean.ListBean.StoreListBean.SpecBean.SubBeanX.SubBean bean = (StockGoodsDetail_resEntity.DataBean.ListBean.StoreListBean.SpecBean.SubBeanX.SubBean) item;
            if (editStockPermission) {//有此权限才可以点击
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        RxBus.$().post("edit_goods_stock", new EventStockBean(bean.getId(), bean.getQty_min(), 2));
                    }
                });
            }

            ImageView ivEdit = helper.getView(R.id.iv_edit);
            ivEdit.setVisibility(View.VISIBLE);
            // The icon's own listener consumes its taps, so tapping it sends type 1 rather than
            // the row's type 2 event.
            ivEdit.setOnClickListener(v -> RxBus.$().post("edit_goods_stock", new EventStockBean(bean.getId(), bean.getQty_min(), 1)));
            helper.setText(R.id.tv_title, CommonUtils.setEmptyStr(bean.getTitle()));
            helper.setText(R.id.tv_qty, CommonUtils.setEmptyStr(bean.getQty_min_str()));
        }
    }
}
