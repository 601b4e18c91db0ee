/*
 * Shows ranked sales rows with a rank number, a date and an amount. The rank comes from the row
 * position, and the date field depends on the stored show type.
 */
package com.landanex.aimi.module.warehouse.report.adapter.sales;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.report.ReportTopEntity;

import java.util.List;

/**
 * Desc : 销售排行下的日排行按天显示
 */

public class TheReportSalesRankingAdapter extends BaseQuickAdapter<ReportTopEntity, BaseViewHolder> {

    /**
     * Defaults to 0, which makes the date cell use getTime.
     */
    private int mShowType;

    public TheReportSalesRankingAdapter(List<ReportTopEntity> data) {
        super(R.layout.item_report_sales_ranking_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportTopEntity item, int position) {
        // The rank is the position plus one, so the first row shows "1" and the list's own order
        // is the ranking.
        helper
                .setText(R.id.item_rank_tv, (position + 1) + "")// 排行
                .setText(R.id.item_rank_date_tv, mShowType == 1 ? item.getTimestr() : item.getTime())//日期
                .setText(R.id.item_rank_bill_tv, item.getAmount());//金额
    }

    /**
     * Redraws all rows so the date cells follow the new mode.
     */
    public void setShowType(int mShowType) {
        this.mShowType = mShowType;
        notifyDataSetChanged();
    }
}
