/*
 * Binds a sales ranking list. Each row shows a rank counted from 1, a date, and an amount. The
 * date comes from getTimestr() when the show type is 1 and from getTime() otherwise.
 */
package com.landanex.aimi.module.report.adapter.sales;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.report.ReportTopEntity;

import java.util.List;

/**
 * 描述：报表-销售排行
 */

public class TheReportSalesRankingAdapter extends BaseQuickAdapter<ReportTopEntity, BaseViewHolder> {

    private int mShowType;

    public TheReportSalesRankingAdapter(List<ReportTopEntity> datas) {
        super(R.layout.item_report_sales_ranking_layout, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportTopEntity item, int position) {
        // The rank is derived from the position passed to convert: position 0 shows "1" and
        // position 4 shows "5". Concatenating with "" turns the int into text for setText.
        helper.setText(R.id.item_rank_tv, "" + (position + 1))
                .setText(R.id.item_rank_date_tv, mShowType == 1 ? item.getTimestr() : item.getTime())
                .setText(R.id.item_rank_bill_tv, item.getAmount());
    }

    public void setShowType(int type) {
        mShowType = type;
        notifyDataSetChanged();
    }
}
