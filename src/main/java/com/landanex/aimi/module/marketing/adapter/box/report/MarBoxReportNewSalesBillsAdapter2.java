/*
 * Binds report rows to a sales layout showing a date and three figures per row. A show-type switch
 * picks which date text every row uses.
 */
package com.landanex.aimi.module.marketing.adapter.box.report;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.report.ReportCountLsEntity;

import java.util.List;

public class MarBoxReportNewSalesBillsAdapter2 extends BaseQuickAdapter<ReportCountLsEntity, BaseViewHolder> {
    /**
     * A show type of 1 selects getTimestr2() for the date, while the default 0 and any other value
     * select getTime().
     */
    private int mShowType;

    public MarBoxReportNewSalesBillsAdapter2(List<ReportCountLsEntity> datas) {
        super(R.layout.item_mar_box_report_new_sales_bills_layout, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportCountLsEntity item, int position) {
        helper.setText(R.id.item_sales_bills_date_tv, mShowType == 1 ? item.getTimestr2() : (item.getTime()))
                .setText(R.id.item_sales_money_tv, item.getSell_num())
                .setText(R.id.item_sales_open_tv, item.getSell_amount())
                .setText(R.id.item_sales_bills_counts_tv, item.getCh_num());
    }

    /**
     * Stores the type and rebinds every visible row, because convert reads this field on each
     * bind.
     */
    public void setShowType(int showType) {
        this.mShowType = showType;
        notifyDataSetChanged();
    }
}
