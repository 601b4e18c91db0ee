/*
 * Wraps CustomerLevelResEntity.GradeLsBean options for a sectioned list, with a header constructor
 * taking a title and an item constructor taking one grade option.
 */
package com.landanex.aimi.business.bean.response.custom;

import com.chad.library.adapter.base.entity.SectionEntity;

public class SaleCustomerLevelSectionEntity extends SectionEntity<CustomerLevelResEntity.GradeLsBean> {
    public SaleCustomerLevelSectionEntity(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public SaleCustomerLevelSectionEntity(CustomerLevelResEntity.GradeLsBean t) {
        super(t);
    }
}
