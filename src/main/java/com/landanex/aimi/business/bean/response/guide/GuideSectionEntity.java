/*
 * Adapts guide entries to a sectioned list: the flag-and-title constructor builds a row whose
 * header state follows the flag, and the entry constructor wraps one LsBean as an item row.
 */
package com.landanex.aimi.business.bean.response.guide;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * 类描述:排列
 */

public class GuideSectionEntity extends SectionEntity<GuideEntity.DataBean.GuidLsBean.LsBean> {

    public GuideSectionEntity(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public GuideSectionEntity(GuideEntity.DataBean.GuidLsBean.LsBean lsBean) {
        super(lsBean);
    }
}
