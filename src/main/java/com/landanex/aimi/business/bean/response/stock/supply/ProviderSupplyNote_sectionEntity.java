/*
 * Adapts supply-note line beans into sectioned list rows: the flag-and-title constructor makes a
 * header row, the bean constructor a content row wrapping one bean.
 */
package com.landanex.aimi.business.bean.response.stock.supply;

import com.chad.library.adapter.base.entity.SectionEntity;

public class ProviderSupplyNote_sectionEntity extends SectionEntity<ProviderSupplyNoteLs_resEntity.DataBean.LsBean> {

    public ProviderSupplyNote_sectionEntity(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public ProviderSupplyNote_sectionEntity(ProviderSupplyNoteLs_resEntity.DataBean.LsBean info) {
        super(info);
    }
}
