/*
 * Binds rows of sales bill summaries: the date, amount, profit, bill count and goods count. Which
 * date getter supplies the text depends on a show type that the caller sets through setShowType.
 */
package com.landanex.aimi.module.report.adapter.sales;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.report.ReportCountLsEntity;

import java.util.List;

/**
 * 描述：报表-销售单据明细
 */

public class TheReportSalesBillsAdapter extends BaseQuickAdapter<ReportCountLsEntity, BaseViewHolder> {

    private int mShowType;

    public TheReportSalesBillsAdapter(List<ReportCountLsEntity> datas) {
        super(R.layout.item_report_sales_bills_layout, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportCountLsEntity item, int position) {
        // While mShowType is at its default of 0, the date comes from getTime(). After
        // setShowType(1) it comes from getTimestr(), and any other value falls back to getTime().
        helper.setText(R.id.item_sales_bills_date_tv, mShowType == 1 ? item.getTimestr() : item.getTime())
                .setText(R.id.item_sales_money_tv, item.getAmount())
                .setText(R.id.item_sales_gross_tv, item.getProfit())
                .setText(R.id.item_sales_bills_counts_tv, item.getNum_od())
                .setText(R.id.item_sales_goods_counts_tv, item.getNumber());
    }

    /**
     * Rebinds every row so the date column switches source at once.
     */
    public void setShowType(int type) {
        mShowType = type;
        notifyDataSetChanged();
    }
}
