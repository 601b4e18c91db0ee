/*
 * Binds income report rows into one row layout, each showing a day and an amount prefixed with the
 * yuan sign.
 */
package com.landanex.aimi.module.income.income_report.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.income.report.IncomeReportResEntity;

import java.util.List;

/**
 * 收益报表列表
 */
public class IncomeReportInnerAdatper<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    public IncomeReportInnerAdatper(List<T> data) {
        super(R.layout.adapter_income_report_inner, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item, int position) {
        // T is generic, but every item is cast to BillLsBean, so the adapter must only hold lists
        // of that type or binding throws ClassCastException.
        IncomeReportResEntity.BillLsBean billLsBean = (IncomeReportResEntity.BillLsBean) item;
        helper.setText(R.id.tv_time, billLsBean.getDay())
                .setText(R.id.tv_money, "¥" + billLsBean.getMoney());

    }
}
