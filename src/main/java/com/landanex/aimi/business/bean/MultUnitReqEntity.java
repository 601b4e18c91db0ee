/*
 * Serializable wrapper around one GoodsSaveReqEntity.UnitDataBean, which the getter and setter
 * pass through by reference with no checks.
 */
package com.landanex.aimi.business.bean;

import com.landanex.aimi.business.bean.request.GoodsSaveReqEntity;

import java.io.Serializable;

public class MultUnitReqEntity implements Serializable {
    private GoodsSaveReqEntity.UnitDataBean unitDataBean ;

    public GoodsSaveReqEntity.UnitDataBean getUnitDataBean() {
        return unitDataBean;
    }

    public void setUnitDataBean(GoodsSaveReqEntity.UnitDataBean unitDataBean) {
        this.unitDataBean = unitDataBean;
    }
}
