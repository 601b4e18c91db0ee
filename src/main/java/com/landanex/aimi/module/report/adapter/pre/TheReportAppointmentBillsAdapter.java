/*
 * Binds one row of the appointment report's bill list: a date label plus formatted amount, cost,
 * bill count and goods count. A show-type flag picks which date field is shown.
 */
package com.landanex.aimi.module.report.adapter.pre;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.report.ReportCountLsEntity;
import com.landanex.aimi.shared.util.Global;

import java.util.List;

public class TheReportAppointmentBillsAdapter extends BaseQuickAdapter<ReportCountLsEntity, BaseViewHolder> {
    /**
     * Defaults to 0, so rows show getTime until setShowType(1) is called; any value other than 1
     * behaves like 0.
     */
    private int mShowType;

    public TheReportAppointmentBillsAdapter(@Nullable List<ReportCountLsEntity> data) {
        super(R.layout.item_report_appointment_bills_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportCountLsEntity item, int position) {
        // With mShowType 1 the date column shows getTimestr, otherwise getTime.
        helper.setText(R.id.item_sales_bills_date_tv, mShowType == 1 ? item.getTimestr() : item.getTime())
                .setText(R.id.item_sales_money_tv, Global.subZeroAndDot(item.getAmount()))
                .setText(R.id.item_sales_gross_tv, Global.subZeroAndDot(item.getCost()))
                .setText(R.id.item_sales_bills_counts_tv, Global.subZeroAndDot(item.getNum_od()))
                .setText(R.id.item_sales_goods_counts_tv, Global.subZeroAndDot(item.getNumber()));
    }

    /**
     * @param showType 1:时间段；0:按天
     */
    public void setShowType(int showType) {
        this.mShowType = showType;
        // Rebinds every visible row so the new date field appears without the data changing.
        notifyDataSetChanged();
    }
}
