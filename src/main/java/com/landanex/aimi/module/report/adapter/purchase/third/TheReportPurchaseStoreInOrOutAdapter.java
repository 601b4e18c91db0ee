/*
 * Binds a flat list of purchase warehouse order summaries, one row per DataBean. Each row shows
 * the bean's time text, amount, order count and qty_min in a layout whose view ids are named for
 * sales rows.
 */
package com.landanex.aimi.module.report.adapter.purchase.third;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.report.purchase.third.ReportPurchaseStoreInOrOutEntity;

import java.util.List;

/**
 * 描述：报表-采购明细 - 仓库多单
 */

public class TheReportPurchaseStoreInOrOutAdapter extends BaseQuickAdapter<ReportPurchaseStoreInOrOutEntity.DataBean, BaseViewHolder> {


    public TheReportPurchaseStoreInOrOutAdapter(List<ReportPurchaseStoreInOrOutEntity.DataBean> datas) {
        super(R.layout.item_report_purchase_bills_layout, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportPurchaseStoreInOrOutEntity.DataBean item, int position) {
        // Each value goes into its TextView exactly as the getter returns it, without passing
        // through CommonUtils.setEmptyStr.
        helper.setText(R.id.item_sales_bills_date_tv, item.getTimestr())
                .setText(R.id.item_sales_money_tv, item.getAmount())
                .setText(R.id.item_sales_bills_counts_tv, item.getOrder_num())
                .setText(R.id.item_sales_goods_counts_tv, item.getQty_min());

    }


}
