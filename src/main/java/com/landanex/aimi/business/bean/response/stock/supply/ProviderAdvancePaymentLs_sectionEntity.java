/*
 * Adapts advance-payment data beans to sectioned list rows: the flag-and-title constructor builds
 * a header row, the bean constructor a content row.
 */
package com.landanex.aimi.business.bean.response.stock.supply;

import com.chad.library.adapter.base.entity.SectionEntity;

public class ProviderAdvancePaymentLs_sectionEntity extends SectionEntity<ProviderAdvancePaymentLs_resEntity.DataBean> {

    public ProviderAdvancePaymentLs_sectionEntity(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public ProviderAdvancePaymentLs_sectionEntity(ProviderAdvancePaymentLs_resEntity.DataBean info) {
        super(info);
    }
}
