/*
 * Holds one price entry of specid, unitid and prices. Each is stored as "" when set to null and
 * returned as "" when the field is null, so none of its getters return null.
 */
package com.landanex.aimi.business.bean.response.stock.puchase;

public class PurchasePriceLsEntity {
    private String specid;
    private String unitid;
    private String prices;

    public void setUnitid(String unitid) {
        this.unitid = unitid == null ? "" : unitid;
    }

    public String getUnitid() {
        return this.unitid == null ? "" : this.unitid;
    }

    public void setSpecid(String specid) {
        this.specid = specid == null ? "" : specid;
    }

    public String getSpecid() {
        return this.specid == null ? "" : this.specid;
    }

    public void setPrices(String prices) {
        this.prices = prices == null ? "" : prices;
    }

    public String getPrices() {
        return this.prices == null ? "" : this.prices;
    }
}
