/*
 * Adapts SaleDistributionShareLsEntity rows to the BaseRecyclerViewAdapterHelper section model,
 * where each element is either a header or an item.
 */
package com.landanex.aimi.business.bean.response.sale.distribution;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * ================================================
 * desc    销售日志---section
 * ================================================
 */
public class SaleDistributionShareLogSectionEntity extends SectionEntity<SaleDistributionShareLsEntity> {
    /**
     * Header element: isHeader picks the header view type and header holds its title.
     */
    public SaleDistributionShareLogSectionEntity(boolean isHeader, String header) {
        super(isHeader, header);
    }

    /**
     * Item element wrapping one entity, with no header text.
     */
    public SaleDistributionShareLogSectionEntity(SaleDistributionShareLsEntity t) {
        super(t);
    }
}
