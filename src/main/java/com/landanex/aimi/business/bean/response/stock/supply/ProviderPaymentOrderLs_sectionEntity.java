/*
 * Adapts payment-order line beans from the stock response package into sectioned list rows: the
 * flag-and-title constructor makes a header row, the bean constructor a content row.
 */
package com.landanex.aimi.business.bean.response.stock.supply;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.landanex.aimi.business.bean.response.stock.PaymentOrderList_ResEntity;

public class ProviderPaymentOrderLs_sectionEntity extends SectionEntity<PaymentOrderList_ResEntity.DataBean.OrderLsBean.LsBean> {

    public ProviderPaymentOrderLs_sectionEntity(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public ProviderPaymentOrderLs_sectionEntity(PaymentOrderList_ResEntity.DataBean.OrderLsBean.LsBean info) {
        super(info);
    }
}
