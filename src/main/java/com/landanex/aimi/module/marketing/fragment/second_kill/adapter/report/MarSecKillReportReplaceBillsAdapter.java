/*
 * Binds one row of replacement statistics per period: a date and three replacement figures.
 * setShowType chooses which time field is shown and redraws the list.
 */
package com.landanex.aimi.module.marketing.fragment.second_kill.adapter.report;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.report.ReportCountLsEntity;

import java.util.List;

/**
 * @apiNote 置换品 - 置换额统计   适配器
 */
public class MarSecKillReportReplaceBillsAdapter extends BaseQuickAdapter<ReportCountLsEntity, BaseViewHolder> {
    /**
     * Selects the date text; 1 shows getTimestr, any other value shows getTime.
     */
    private int mShowType;

    public MarSecKillReportReplaceBillsAdapter(List<ReportCountLsEntity> data) {
        super(R.layout.item_mar_sec_kill_report_replace_bills_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportCountLsEntity item, int position) {
        // With mShowType 1 the row shows the timestr field, otherwise the raw time field.
        helper.setText(R.id.item_sales_bills_date_tv, mShowType == 1 ? item.getTimestr() : item.getTime())
                .setText(R.id.item_sales_money_tv, item.getZh_num_p())//置换品展示
                .setText(R.id.item_sales_gross_tv, item.getZh_num())//置换量
                .setText(R.id.item_sales_bills_counts_tv, item.getZh_amount());//置换额
    }

    public void setShowType(int type) {
        this.mShowType = type;
        // Redraws every row so the new date field is applied at once.
        this.notifyDataSetChanged();
    }
}
