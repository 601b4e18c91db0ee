/*
 * Shows one row per sales period with its date, amount, gross profit, bill count and goods count.
 * setShowType chooses the date field: 1 shows timestr and any other value shows time.
 */
package com.landanex.aimi.module.warehouse.report.adapter.sales;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.report.ReportCountLsEntity;

import java.util.List;

/**
 * Desc :按日，按周，按月，按年的销售
 */

public class TheReportSalesBillsAdapter extends BaseQuickAdapter<ReportCountLsEntity, BaseViewHolder> {

    /**
     * Defaults to 0, so rows show getTime until setShowType(1) is called.
     */
    private int mShowType;

    public TheReportSalesBillsAdapter(List<ReportCountLsEntity> data) {
        super(R.layout.item_report_sales_bills_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportCountLsEntity item, int position) {


        // For example, mShowType 1 puts timestr in the date cell, while 0 or 2 puts time there;
        // the other four cells ignore the mode.
        helper
                .setText(R.id.item_sales_bills_date_tv, mShowType == 1 ?item.getTimestr() : item.getTime())
                .setText(R.id.item_sales_money_tv, item.getAmount())
                .setText(R.id.item_sales_gross_tv, item.getProfit())
                .setText(R.id.item_sales_bills_counts_tv, item.getNum_od())
                .setText(R.id.item_sales_goods_counts_tv, item.getNumber());
    }
    /**
     * Redraws all rows so the date cells switch field at once.
     */
    public void setShowType(int mShowType) {
        this.mShowType = mShowType;
        notifyDataSetChanged();
    }

}
