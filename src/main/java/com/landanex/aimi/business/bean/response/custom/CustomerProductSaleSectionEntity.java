/*
 * Wraps product-sale rows for a sectioned list: one constructor makes a header row from a title,
 * the other wraps one LsBean item.
 */
package com.landanex.aimi.business.bean.response.custom;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * 商品销售
 */
public class CustomerProductSaleSectionEntity extends SectionEntity<Custom_goods_lsResEntity.DataBean.LsBean> {
    public CustomerProductSaleSectionEntity(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public CustomerProductSaleSectionEntity(Custom_goods_lsResEntity.DataBean.LsBean t) {
        super(t);
    }
}
