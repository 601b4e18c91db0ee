/*
 * Fills one row per stock in/out summary record with its date string, amount, bill count and
 * quantity. Each getter's value goes straight to setText, without the setEmptyStr wrapping used by
 * the other adapters here.
 */
package com.landanex.aimi.module.warehouse.report.adapter.purchase.third;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.report.purchase.third.ReportPurchaseStoreInOrOutEntity;

import java.util.List;

/**
 * Desc : 进销存
 */

public class TheReportPurchaseStoreInOrOutAdapter extends BaseQuickAdapter<ReportPurchaseStoreInOrOutEntity.DataBean, BaseViewHolder> {


    public TheReportPurchaseStoreInOrOutAdapter(List<ReportPurchaseStoreInOrOutEntity.DataBean> data) {
        // One layout for every row; there are no section headers.
        super(R.layout.item_report_purchase_bills_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportPurchaseStoreInOrOutEntity.DataBean item, int position) {
            // The view ids carry sales names, but they are the cells of the purchase bills row
            // layout.
            helper
                    .setText(R.id.item_sales_bills_date_tv, item.getTimestr()) //日期
                    .setText(R.id.item_sales_money_tv, item.getAmount())//金额
                    .setText(R.id.item_sales_bills_counts_tv, item.getOrder_num())//单据数
                    .setText(R.id.item_sales_goods_counts_tv, item.getQty_min());//数量

    }
}
