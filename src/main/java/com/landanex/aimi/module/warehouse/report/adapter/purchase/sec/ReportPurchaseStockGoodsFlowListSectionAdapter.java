/*
 * Shows a stock flow list split into sections. BaseSectionQuickAdapter calls convertHead for
 * header entries, which show their header text, and convert for child entries. Each child row
 * shows the wrapped flow bean's order number, action text and remark, plus its quantity with money
 * colouring. The first layout is for children and the second for headers.
 */
package com.landanex.aimi.module.warehouse.report.adapter.purchase.sec;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.stock.stockgoods.StockGoodsFlowLs_resEntity;
import com.landanex.aimi.business.bean.response.stock.stockgoods.StockGoodsFlowLs_sectionEntity;
import com.landanex.aimi.shared.util.CommonUtils;
import com.landanex.aimi.shared.util.Global;

import java.util.List;

public class ReportPurchaseStockGoodsFlowListSectionAdapter extends BaseSectionQuickAdapter<StockGoodsFlowLs_sectionEntity, BaseViewHolder> {

    public ReportPurchaseStockGoodsFlowListSectionAdapter(List data) {
        super(R.layout.adapter_stock_goods_flow_child, R.layout.adapter_stock_goods_flow_father, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, StockGoodsFlowLs_sectionEntity item) {
        helper.setText(R.id.tv_time_flow, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, StockGoodsFlowLs_sectionEntity item, int position) {
        // Registers the root view for item-child click handling, so taps on it reach whatever
        // item-child listener the owner sets on this adapter.
        helper.addOnClickListener(R.id.root);
        StockGoodsFlowLs_resEntity.DataBean.ListBeanX.ListBean itemBean = item.t;

        TextView tvNo = helper.getView(R.id.tv_no_flow);
        TextView tvTxt = helper.getView(R.id.tv_txt_flow);
        TextView tvRemark = helper.getView(R.id.tv_remark_flow);
        TextView tvNumber = helper.getView(R.id.tv_number_flow);

        // The order number view is hidden when the number is null or empty. Its text is still set
        // afterwards, so a recycled view never keeps an earlier row's number.
        if (!TextUtils.isEmpty(itemBean.getOdno())) {
            tvNo.setVisibility(View.VISIBLE);
        } else {
            tvNo.setVisibility(View.GONE);
        }
        tvNo.setText(CommonUtils.setEmptyStr(itemBean.getOdno()));
        tvTxt.setText(CommonUtils.setEmptyStr(itemBean.getAct_txt()));
        tvRemark.setText(CommonUtils.setEmptyStr(itemBean.getTxt()));
        // The quantity is passed through Global.subZeroAndDot before CommonUtils.setMoneyColor
        // formats and colours it.
        CommonUtils.setMoneyColor(mContext, tvNumber, Global.subZeroAndDot(itemBean.getQty_min()));
    }
}
