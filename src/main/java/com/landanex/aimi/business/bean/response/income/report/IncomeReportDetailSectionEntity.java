/*
 * Wraps IncomeReportDetailResEntity.LsBean rows for a sectioned list: the two-argument constructor
 * makes a header row holding only a title, and the one-argument constructor makes an item row
 * holding one bean.
 */
package com.landanex.aimi.business.bean.response.income.report;

import com.chad.library.adapter.base.entity.SectionEntity;

public class IncomeReportDetailSectionEntity extends SectionEntity<IncomeReportDetailResEntity.LsBean> {
    public IncomeReportDetailSectionEntity(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public IncomeReportDetailSectionEntity(IncomeReportDetailResEntity.LsBean bean) {
        super(bean);
    }
}
