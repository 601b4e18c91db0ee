/*
 * Wraps MdoDetailBillsInnerLsBean rows for a sectioned list: one constructor makes a header row
 * holding only a title, and the other makes an item row holding one bill.
 */
package com.landanex.aimi.business.bean.response.mdo;

import com.chad.library.adapter.base.entity.SectionEntity;

public class MdoDetailLsSectionEntity extends SectionEntity<MdoDetailBillsInnerLsBean> {
    public MdoDetailLsSectionEntity(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public MdoDetailLsSectionEntity(MdoDetailBillsInnerLsBean bean) {
        super(bean);
    }
}
