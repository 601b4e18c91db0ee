/*
 * Binds one row of the appointment ranking list with a 1-based rank, a date label picked by a
 * show-type flag, and a formatted count.
 */
package com.landanex.aimi.module.report.adapter.pre;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.report.ReportTopEntity;
import com.landanex.aimi.shared.util.Global;

import java.util.List;

public class TheReportApponitmentRankingAdapter extends BaseQuickAdapter<ReportTopEntity, BaseViewHolder> {
    private int mShowType;

    public TheReportApponitmentRankingAdapter(@Nullable List<ReportTopEntity> data) {
        super(R.layout.item_report_sales_ranking_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportTopEntity item, int position) {
        // Rank comes from the bind position, so position 0 shows "1" and position 4 shows "5".
        helper.setText(R.id.item_rank_tv, (position + 1) + "")
                .setText(R.id.item_rank_date_tv, mShowType == 1 ? item.getTimestr() : item.getTime())
                .setText(R.id.item_rank_bill_tv, Global.subZeroAndDot(item.getNumber()));
    }

    /**
     * @param showType 1:时间段；0:按天
     */
    public void setShowType(int showType) {
        this.mShowType = showType;
        // Refreshes all rows so they switch between getTimestr and getTime.
        notifyDataSetChanged();
    }
}
