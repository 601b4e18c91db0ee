/*
 * Wraps FlashSaleRecordLsOrderEntity in the adapter library's SectionEntity, so one list can mix
 * header rows carrying text with item rows carrying an order.
 */
package com.landanex.aimi.business.bean.response.flashsale;

import com.chad.library.adapter.base.entity.SectionEntity;

public class FlashSaleRecordLsOrderSectionEntity extends SectionEntity<FlashSaleRecordLsOrderEntity> {
    public FlashSaleRecordLsOrderSectionEntity(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public FlashSaleRecordLsOrderSectionEntity(FlashSaleRecordLsOrderEntity postEntity) {
        super(postEntity);
    }
}
