/*
 * Binds report count entries into sales bill rows. The date column shows timestr when the show
 * type is 1 and time otherwise, and setShowType switches the type and rebinds every row. The other
 * five values are set unformatted.
 */
package com.landanex.aimi.module.marketing.adapter.city_business_circle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.report.ReportCountLsEntity;

import java.util.List;

/**
 * 报表---销售单据adapter
 */
public class MarCbcReportSalesBillsAdapter extends BaseQuickAdapter<ReportCountLsEntity, BaseViewHolder> {
    /**
     * The field starts at 0, so rows show getTime() until setShowType(1) is called.
     */
    private int mShowType;

    public MarCbcReportSalesBillsAdapter(List<ReportCountLsEntity> get) {
        super(R.layout.item_mar_cbc_report_sales_bills_layout, get);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportCountLsEntity item, int position) {
        // Only the value 1 selects getTimestr(); every other value uses getTime().
        helper.setText(R.id.item_sales_bills_date_tv, mShowType == 1 ? item.getTimestr() : item.getTime())
                .setText(R.id.item_sales_money_tv, item.getSell_num())
                .setText(R.id.item_sales_gross_tv, item.getBuy_num())
                .setText(R.id.item_sales_bills_counts_tv, item.getSell_amount())
                .setText(R.id.item_sales_goods_counts_tv, item.getBuy_amount())
                .setText(R.id.item_sales_diff_tv, item.getProfit());
    }

    public void setShowType(int i) {
        this.mShowType = i;
        // A full rebind is needed because the type changes the date text of every row.
        notifyDataSetChanged();
    }
}
