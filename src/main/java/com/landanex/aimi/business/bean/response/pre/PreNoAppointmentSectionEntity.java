/*
 * Wraps one row of a sectioned list: either a header carrying a title string or an item carrying
 * one PreProjectLsEntity.
 */
package com.landanex.aimi.business.bean.response.pre;

import com.chad.library.adapter.base.entity.SectionEntity;

public class PreNoAppointmentSectionEntity extends SectionEntity<PreProjectLsEntity> {

    public PreNoAppointmentSectionEntity(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public PreNoAppointmentSectionEntity(PreProjectLsEntity preProjectLsEntity) {
        super(preProjectLsEntity);
    }

}
