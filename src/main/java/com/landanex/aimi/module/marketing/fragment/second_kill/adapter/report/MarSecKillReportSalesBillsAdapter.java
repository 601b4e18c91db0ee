/*
 * Binds one row of sales statistics per period: a date plus sell and buy quantities and amounts
 * and the payment amount. setShowType picks the date field and redraws all rows.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.adapter.report;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.report.ReportCountLsEntity;

import java.util.List;

/**
 * @apiNote 卖量统计 - 卖出统计  适配器
 */
public class MarSecKillReportSalesBillsAdapter extends BaseQuickAdapter<ReportCountLsEntity, BaseViewHolder> {
    /**
     * 1 selects getTimestr for the date column; any other value selects getTime.
     */
    private int mShowType;

    public MarSecKillReportSalesBillsAdapter(List<ReportCountLsEntity> data) {
        super(R.layout.item_mar_sec_kill_report_sales_bills_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportCountLsEntity item, int position) {
        // View ids do not follow the fields: the money view shows sell quantity, the gross view
        // buy quantity, the bill-count view sell amount and the goods-count view buy amount.
        helper.setText(R.id.item_sales_bills_date_tv, mShowType == 1 ? item.getTimestr() : item.getTime())
                .setText(R.id.item_sales_money_tv, item.getSell_num())//卖量
                .setText(R.id.item_sales_gross_tv, item.getBuy_num())//买量
                .setText(R.id.item_sales_bills_counts_tv, item.getSell_amount())//卖出
                .setText(R.id.item_sales_goods_counts_tv, item.getBuy_amount())//买进
                .setText(R.id.item_sales_diff_tv, item.getProfit());//货款额
    }

    public void setShowType(int type) {
        this.mShowType = type;
        // Needed so rows already on screen pick up the new date field.
        this.notifyDataSetChanged();
    }
}
