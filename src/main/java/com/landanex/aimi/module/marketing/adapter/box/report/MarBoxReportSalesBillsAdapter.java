/*
 * Binds report rows to a sales layout with a date and six figures per row: sell and buy numbers,
 * sell and buy amounts, ch_num and profit. A show-type switch picks the date text for every row.
 */
package com.landanex.aimi.module.marketing.adapter.box.report;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.report.ReportCountLsEntity;

import java.util.List;

public class MarBoxReportSalesBillsAdapter extends BaseQuickAdapter<ReportCountLsEntity, BaseViewHolder> {
    /**
     * A show type of 1 selects getTimestr() for the date, while the default 0 and any other value
     * select getTime().
     */
    private int mShowType;

    public MarBoxReportSalesBillsAdapter(List<ReportCountLsEntity> datas) {
        super(R.layout.item_mar_box_report_sales_bills_layout, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportCountLsEntity item, int position) {
        helper.setText(R.id.item_sales_bills_date_tv, mShowType == 1 ? (item.getTimestr()) : (item.getTime()))
                .setText(R.id.item_sales_money_tv, item.getSell_num())
                .setText(R.id.item_sales_gross_tv, item.getBuy_num())

                .setText(R.id.item_sales_bills_counts_tv, item.getSell_amount())
                .setText(R.id.item_sales_goods_counts_tv, item.getBuy_amount())
                .setText(R.id.item_sales_open_tv, item.getCh_num())

                .setText(R.id.item_sales_diff_tv, item.getProfit());
    }

    /**
     * Stores the type and calls notifyDataSetChanged, so rows already on screen are rebound with
     * the new date text.
     */
    public void setShowType(int showType) {
        this.mShowType = showType;
        notifyDataSetChanged();
    }
}
