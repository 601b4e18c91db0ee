/*
 * Wraps flow-list items for a sectioned list: the two-argument constructor builds a header row
 * with a title, and the one-argument constructor wraps one ListBean item.
 */
package com.landanex.aimi.business.bean.response.stock.stockgoods;

import com.chad.library.adapter.base.entity.SectionEntity;

public class StockGoodsFlowLs_sectionEntity extends SectionEntity<StockGoodsFlowLs_resEntity.DataBean.ListBeanX.ListBean> {
    public StockGoodsFlowLs_sectionEntity(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public StockGoodsFlowLs_sectionEntity(StockGoodsFlowLs_resEntity.DataBean.ListBeanX.ListBean listBean) {
        super(listBean);
    }
}
