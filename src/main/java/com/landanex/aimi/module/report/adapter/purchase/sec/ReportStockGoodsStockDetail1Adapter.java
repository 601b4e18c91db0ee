/*
 * Binds one store's stock detail per item and nests a list of that store's specs inside it, giving
 * the store-to-spec levels of a stock detail view. Each bind builds a fresh
 * ReportStockGoodsStockDetail2Adapter over data.getStore_list().getSpec() and passes on the edit
 * permission, so every nested level follows the same flag. Rows with edit permission post an
 * edit_goods_stock event on RxBus instead of editing in place; whatever subscribes to that tag
 * handles the update.
 */
package com.landanex.aimi.module.report.adapter.purchase.sec;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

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

public class ReportStockGoodsStockDetail1Adapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    /**
     * Set once in the constructor, so a recycled row never switches between having and lacking the
     * edit listener.
     */
    private boolean editStockPermission;//对库存的编辑权限

    public ReportStockGoodsStockDetail1Adapter(List<T> data, boolean editStockPermission) {
        super(R.layout.adapter_report_stock_goods_stock_detail, data);
        this.editStockPermission = editStockPermission;
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        // Only ListBean items are bound; an item of any other type leaves the recycled view with
        // whatever it last showed.
        if (item instanceof StockGoodsDetail_resEntity.DataBean.ListBean) {
            final StockGoodsDetail_resEntity.DataBean.ListBean data = (StockGoodsDetail_resEntity.DataBean.ListBean) item;
            RecyclerView rv = helper.getView(R.id.rv);
            ReportStockGoodsStockDetail2Adapter stockGoodsStockDetail2Adapter = new ReportStockGoodsStockDetail2Adapter<>(data.getStore_list().getSpec(), editStockPermission);
            RecyclerViewHelper.initRecyclerViewV(mContext, rv, false, stockGoodsStockDetail2Adapter);

            //3 标题等
            helper.setText(R.id.tv_title, CommonUtils.setEmptyStr(data.getStore_name()));
            helper.setText(R.id.tv_qty, CommonUtils.setEmptyStr(data.getQty_min_str()));

            //无规格
            final LinearLayout llNotspec = helper.getView(R.id.ll_notspec);
            View lineNotspec = helper.getView(R.id.line_notspec);
            ImageView editN = helper.getView(R.id.iv_notspec_edit);
            // The no-spec row, its divider and its edit icon show only when getMy_notspec_str()
            // passes isNotEmptyStr; otherwise all three collapse.
            if (CommonUtils.isNotEmptyStr(data.getMy_notspec_str())) {
                llNotspec.setVisibility(View.VISIBLE);
                lineNotspec.setVisibility(View.VISIBLE);

                helper.setText(R.id.tv_notspec_qty, CommonUtils.setEmptyStr(data.getMy_notspec_str()));

                editN.setVisibility(View.VISIBLE);
            } else {
                llNotspec.setVisibility(View.GONE);
                editN.setVisibility(View.GONE);
                lineNotspec.setVisibility(View.GONE);
            }
            // The listener is attached even while the row is GONE, but a GONE view receives no
            // taps; the event carries the no-spec id, its quantity and the constant 2.
            if (editStockPermission) {
                llNotspec.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //更新库存
                        RxBus.$().post("edit_goods_stock", new EventStockBean(data.getMy_notspec_id(), data.getMy_notspec_qty(), 2));

                    }
                });
            }

            //4 我的单位及数量加赋值
            LinearLayout llUnit = helper.getView(R.id.ll_unit);
            View lineUnit = helper.getView(R.id.line_unit);
            // The unit row and its divider follow the same show-or-collapse rule, keyed on
            // getMy_unit_str().
            if (CommonUtils.isNotEmptyStr(data.getMy_unit_str())) {
                llUnit.setVisibility(View.VISIBLE);
                lineUnit.setVisibility(View.VISIBLE);

                helper.setText(R.id.tv_unit_str, CommonUtils.setEmptyStr(data.getMy_unit_str()));
            } else {
                llUnit.setVisibility(View.GONE);
                lineUnit.setVisibility(View.GONE);
            }

        }

    }


}
