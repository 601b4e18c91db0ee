/*
 * Holds a price together with the ids and names of its price type, spec and unit.
 */
package com.landanex.aimi.business.bean;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class PriceEditEntity implements Serializable {
    private String price;
    /**
     * priceName and specName have setters but no getters, so code can store them but only
     * serialization reads them back.
     */
    private String priceName;
    /**
     * The id keys are all lower case (priceid, specid, unitid), so JSON keys such as priceId would
     * not match and leave these fields null.
     */
    private String priceid;
    private String specName;
    private String specid;
    private String unitName;
    private String unitid;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPriceName(String priceName) {
        this.priceName = priceName;
    }

    public String getPriceid() {
        return priceid;
    }

    public void setPriceid(String priceid) {
        this.priceid = priceid;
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

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getUnitid() {
        return unitid;
    }

    public void setUnitid(String unitid) {
        this.unitid = unitid;
    }
}
