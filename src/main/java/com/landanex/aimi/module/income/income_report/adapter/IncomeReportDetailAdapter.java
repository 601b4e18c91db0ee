/*
 * Binds income detail rows in a sectioned list. Header entries use the father layout and show
 * their header text in the time view. Record entries use the child layout and show order number,
 * type, time and amount from the wrapped record. Headers and records arrive as one flat list of
 * section entities, in the order the detail fragment builds them.
 */
package com.landanex.aimi.module.income.income_report.adapter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.landanex.aimi.R;
import com.landanex.aimi.business.bean.response.income.report.IncomeReportDetailResEntity;
import com.landanex.aimi.business.bean.response.income.report.IncomeReportDetailSectionEntity;
import com.landanex.aimi.shared.util.CommonUtils;

import java.util.List;

/**
 * 收益明细
 */
public class IncomeReportDetailAdapter extends BaseSectionQuickAdapter<IncomeReportDetailSectionEntity, BaseViewHolder> {
    public IncomeReportDetailAdapter(List<IncomeReportDetailSectionEntity> data) {
        super(R.layout.adapter_income_report_detail_child, R.layout.adapter_income_report_detail_father, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, IncomeReportDetailSectionEntity item) {
        // For a header entry only the header string is set; the entry carries no record.
        helper.setText(R.id.tv_time, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, IncomeReportDetailSectionEntity item, int position) {
        // Record entries carry their record in t. Header entries are routed to convertHead, so t
        // is only read here.
        IncomeReportDetailResEntity.LsBean lsBean = item.t;
        // The amount always gets a leading plus sign, and every field passes through
        // CommonUtils.setEmptyStr before it is shown.
        helper.setText(R.id.tv_odd, "单号: " + CommonUtils.setEmptyStr(lsBean.getOdno()))
                .setText(R.id.tv_type, CommonUtils.setEmptyStr(lsBean.getTxt()))
                .setText(R.id.tv_time, CommonUtils.setEmptyStr(lsBean.getTime_str()))
                .setText(R.id.tv_money, "+" + CommonUtils.setEmptyStr(lsBean.getMoney()));
    }
}
