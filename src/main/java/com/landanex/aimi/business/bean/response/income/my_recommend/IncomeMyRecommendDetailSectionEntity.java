/*
 * Wraps IncomeMyRecommendDetailResEntity.LsBean rows for a sectioned list: the two-argument
 * constructor makes a header row holding only a title, and the one-argument constructor makes an
 * item row holding one bean.
 */
package com.landanex.aimi.business.bean.response.income.my_recommend;

import com.chad.library.adapter.base.entity.SectionEntity;

public class IncomeMyRecommendDetailSectionEntity extends SectionEntity<IncomeMyRecommendDetailResEntity.LsBean> {
    public IncomeMyRecommendDetailSectionEntity(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public IncomeMyRecommendDetailSectionEntity(IncomeMyRecommendDetailResEntity.LsBean bean) {
        super(bean);
    }
}
