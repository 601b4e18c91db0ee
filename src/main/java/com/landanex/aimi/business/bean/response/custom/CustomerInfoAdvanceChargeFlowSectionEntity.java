/*
 * Row type for a sectioned list of Custom_rece_lsResEntity.DataBean items. One constructor builds
 * a titled header, and the other wraps a single data row.
 */
package com.landanex.aimi.business.bean.response.custom;

import com.chad.library.adapter.base.entity.SectionEntity;

public class CustomerInfoAdvanceChargeFlowSectionEntity extends SectionEntity<Custom_rece_lsResEntity.DataBean> {

    public CustomerInfoAdvanceChargeFlowSectionEntity(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public CustomerInfoAdvanceChargeFlowSectionEntity(Custom_rece_lsResEntity.DataBean dataBean) {
        super(dataBean);
    }
}
