/*
 * Renders a sectioned stock flow list: header entries show their header text in tv_time_flow, and
 * child entries show the order number, action text, remark and quantity of the wrapped ListBean.
 * BaseSectionQuickAdapter picks the header or child layout per entry and routes it to convertHead
 * or convert. Taps on a child's root view go to the item-child click listener the host registers.
 */
package com.landanex.aimi.module.report.adapter.purchase.sec;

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
        // The child layout is passed first and the header layout second, matching the base
        // constructor's order.
        super(R.layout.adapter_stock_goods_flow_child, R.layout.adapter_stock_goods_flow_father, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, StockGoodsFlowLs_sectionEntity item) {
        helper.setText(R.id.tv_time_flow, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, StockGoodsFlowLs_sectionEntity item, int position) {
        helper.addOnClickListener(R.id.root);
        StockGoodsFlowLs_resEntity.DataBean.ListBeanX.ListBean t = item.t;

        final TextView tv_no_flow = helper.getView(R.id.tv_no_flow);
        final TextView tv_txt_flow = helper.getView(R.id.tv_txt_flow);
        final TextView tvRemark = helper.getView(R.id.tv_remark_flow);
        final TextView tvNumber = helper.getView(R.id.tv_number_flow);
        //订单号(如果没有则略过)
        String timeTxt = t.getOdno();

        // GONE rather than INVISIBLE lets the row collapse when there is no order number; the text
        // is still set below either way.
        if (!TextUtils.isEmpty(timeTxt)) {
            tv_no_flow.setVisibility(View.VISIBLE);
        } else {
            tv_no_flow.setVisibility(View.GONE);
        }

        tv_no_flow.setText(CommonUtils.setEmptyStr(t.getOdno()));
        tv_txt_flow.setText(CommonUtils.setEmptyStr(t.getAct_txt()));
        tvRemark.setText(CommonUtils.setEmptyStr(t.getTxt()));

        // The quantity is not set directly; it goes through Global.subZeroAndDot, then to
        // CommonUtils.setMoneyColor along with tvNumber and the context.
        CommonUtils.setMoneyColor(mContext, tvNumber, Global.subZeroAndDot(t.getQty_min()));

    }
}
