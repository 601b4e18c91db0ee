/*
 * Adapts one FlashSaleInnerLsEntity, or a header title, into the library's SectionEntity so a
 * sectioned list can hold both row kinds.
 */
package com.landanex.aimi.business.bean.response.recharge_polite;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.landanex.aimi.business.bean.response.flashsale.FlashSaleInnerLsEntity;

public class RechargeRecordLsSectionEntity extends SectionEntity<FlashSaleInnerLsEntity> {
    /**
     * Header row: passes the flag and header text straight to SectionEntity.
     */
    public RechargeRecordLsSectionEntity(boolean isHeader, String header) {
        super(isHeader, header);
    }

    /**
     * Content row wrapping one entry.
     */
    public RechargeRecordLsSectionEntity(FlashSaleInnerLsEntity entry) {
        super(entry);
    }
}
