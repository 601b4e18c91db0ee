/*
 * Holds three Strings, specName, specid and qty_min, with plain accessors. Unlike the sibling
 * stock beans, nothing maps null to an empty string. qty_min stays text with no numeric check.
 */
package com.landanex.aimi.business.bean.request.stock;

public class StockSplitEntity {
    private String specName;
    private String specid;
    private String qty_min;

    public String getSpecName() {
        return specName;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }

    public String getSpecid() {
        return specid;
    }

    public void setSpecid(String specid) {
        this.specid = specid;
    }

    public String getQty_min() {
        return qty_min;
    }

    public void setQty_min(String qty_min) {
        this.qty_min = qty_min;
    }
}
