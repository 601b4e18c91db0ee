/*
 * Builds a sectioned list of goods flow records. Header entries show their header text, and child
 * entries show the order number, action text, remark and quantity of the record that each section
 * entry wraps. Each field goes through CommonUtils.setEmptyStr before it is displayed, and a click
 * anywhere on a child row is reported as a child click on root.
 */
package com.landanex.aimi.module.warehouse.adapter.stock;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.stock.stockgoods.StockGoodsFlowLs_resEntity;
import com.landanex.aimi.business.bean.response.stock.stockgoods.StockGoodsFlowLs_sectionEntity;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

public class StockGoodsFlowListSctionAdapter extends BaseSectionQuickAdapter<StockGoodsFlowLs_sectionEntity, BaseViewHolder> {

    public StockGoodsFlowListSctionAdapter(List data) {
        // The first layout is used for child rows and the second for header rows.
        super(R.layout.adapter_stock_goods_flow_child, R.layout.adapter_stock_goods_flow_father, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, StockGoodsFlowLs_sectionEntity item) {//头部标题
        helper.setText(R.id.tv_time_flow, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, StockGoodsFlowLs_sectionEntity item, int position) {
        helper.addOnClickListener(R.id.root);
        // Header entries are sent to convertHead, so here t holds the wrapped flow record.
        StockGoodsFlowLs_resEntity.DataBean.ListBeanX.ListBean listBean = item.t;
        TextView tv_odno = helper.getView(R.id.tv_no_flow);
        TextView tv_txt = helper.getView(R.id.tv_txt_flow);
        TextView tv_remark = helper.getView(R.id.tv_remark_flow);
        TextView tv_number = helper.getView(R.id.tv_number_flow);
        tv_odno.setText(CommonUtils.setEmptyStr(listBean.getOdno()));//订单流水号
        tv_txt.setText(CommonUtils.setEmptyStr(listBean.getAct_txt())); //标识
        tv_remark.setText(CommonUtils.setEmptyStr(listBean.getTxt()));//备注
        tv_number.setText(CommonUtils.setEmptyStr(listBean.getQty_min()));//数量
    }
}
