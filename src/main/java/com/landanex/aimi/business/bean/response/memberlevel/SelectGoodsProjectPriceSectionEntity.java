/*
 * Adapts MemberPriceBean to SectionEntity so one list can mix header rows, built from a flag and
 * text, with item rows that each wrap one bean.
 */
package com.landanex.aimi.business.bean.response.memberlevel;

import com.chad.library.adapter.base.entity.SectionEntity;

public class SelectGoodsProjectPriceSectionEntity extends SectionEntity<MemberPriceBean> {
    public SelectGoodsProjectPriceSectionEntity(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public SelectGoodsProjectPriceSectionEntity(MemberPriceBean bean) {
        super(bean);
    }
}
