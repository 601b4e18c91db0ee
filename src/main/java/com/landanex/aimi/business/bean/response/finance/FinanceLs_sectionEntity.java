/*
 * Fits FlowInfo_resEntity records into the library's SectionEntity, so one sectioned list can mix
 * header rows built from a text label with item rows that each wrap a single record.
 */
package com.landanex.aimi.business.bean.response.finance;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * describe：账户流水有流水 数组 的,用于section展示的分组
 */

public class FinanceLs_sectionEntity extends SectionEntity<FlowInfo_resEntity> {
    public FinanceLs_sectionEntity(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public FinanceLs_sectionEntity(FlowInfo_resEntity flowInfo_resEntity) {
        super(flowInfo_resEntity);
    }

}
