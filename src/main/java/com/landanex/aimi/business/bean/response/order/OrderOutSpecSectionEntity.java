/*
 * Rows for a sectioned list: header rows carry a title and a flag for whether the goods operation
 * panel is shown, while item rows wrap an OpenOrderUnitBean and leave that flag false unless
 * setShowOpration is called.
 */
package com.landanex.aimi.business.bean.response.order;

import com.chad.library.adapter.base.entity.SectionEntity;

public class OrderOutSpecSectionEntity extends SectionEntity<OpenOrderUnitBean> {
    private boolean isShowOpration;// 是否显示商品操作窗口


    public OrderOutSpecSectionEntity(boolean isHeader, String header, boolean isShowOpration) {
        super(isHeader, header);
        this.isShowOpration = isShowOpration;
    }

    public OrderOutSpecSectionEntity(OpenOrderUnitBean openOrderUnitBean) {
        super(openOrderUnitBean);
    }

    public void setShowOpration(boolean showOpration) {
        isShowOpration = showOpration;
    }

    public boolean isShowOpration() {
        return isShowOpration;
    }
}
