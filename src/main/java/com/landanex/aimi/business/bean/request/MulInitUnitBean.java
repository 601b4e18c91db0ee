/*
 * Holds one unit id and its entered stock number as strings. Every setter and getter maps null to
 * an empty string, so MulInitStoreBean never sees a null num.
 */
package com.landanex.aimi.business.bean.request;

import java.io.Serializable;

/**
 * 某个仓库，某个规格，单位库存
 */
public class MulInitUnitBean implements Serializable {
    private String unitid;
    private String num;

    public void setUnitid(String unitid) {
        this.unitid = unitid == null ? "" : unitid;
    }

    public String getUnitid() {
        return unitid == null ? "" : unitid;
    }

    public void setNum(String num) {
        this.num = num == null ? "" : num;
    }

    public String getNum() {
        return num == null ? "" : num;
    }
}
