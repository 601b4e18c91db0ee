/*
 * Binds a ranking list in which each row shows its rank, a date and the sell amount. setShowType
 * chooses which time field fills the date and redraws the list.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.adapter.report;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.report.ReportTopEntity;

import java.util.List;

/**
 * 排名的适配器
 */
public class MarSecKillReportSalesRankingAdapter extends BaseQuickAdapter<ReportTopEntity, BaseViewHolder> {

    /**
     * 1 shows getTimestr in the date column, any other value shows getTime.
     */
    private int mShowType;

    public MarSecKillReportSalesRankingAdapter(List<ReportTopEntity> data) {
        super(R.layout.item_report_sales_ranking_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportTopEntity item, int position) {
        // The rank comes from the adapter position, so the first row shows "1"; the list order
        // must already be the ranking order.
        helper.setText(R.id.item_rank_tv, "" + (position + 1))
                .setText(R.id.item_rank_date_tv, mShowType == 1 ? item.getTimestr() : item.getTime())
                .setText(R.id.item_rank_bill_tv, item.getSell_amount());
    }

    public void setShowType(int type) {
        this.mShowType = type;
        // Rebinds all rows so the date column follows the new type.
        this.notifyDataSetChanged();
    }
}
