/*
 * Wraps receivable-order rows for a sectioned list: one constructor makes a header row from a
 * title, the other wraps one LsBean item.
 */
package com.landanex.aimi.business.bean.response.custom;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * 应收订单
 */
public class CustomerOrderReceivableSectionEntity extends SectionEntity<Custom_order_rece_lsResEntity.DataBean.OrderLsBean.LsBean> {
    public CustomerOrderReceivableSectionEntity(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public CustomerOrderReceivableSectionEntity(Custom_order_rece_lsResEntity.DataBean.OrderLsBean.LsBean t) {
        super(t);
    }
}
