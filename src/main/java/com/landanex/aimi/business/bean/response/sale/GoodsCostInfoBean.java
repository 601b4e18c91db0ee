/*
 * Holds cost, spec and unit data for one goods entry. Unlike the report beans, cost, covernum,
 * specid and unitid have setters, so callers may change them after Gson fills the object.
 */
package com.landanex.aimi.business.bean.response.sale;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class GoodsCostInfoBean implements Serializable {
    private String cost;
    /**
     * The only numeric field, an int that is 0 when absent from the JSON. specname and unitname
     * have no setters, so they keep their parsed values.
     */
    private int covernum;
    private String specid;
    private String specname;
    private String unitid;
    private String unitname;

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public int getCovernum() {
        return covernum;
    }

    public void setCovernum(int covernum) {
        this.covernum = covernum;
    }

    public String getSpecid() {
        return specid;
    }

    public void setSpecid(String specid) {
        this.specid = specid;
    }

    public String getSpecname() {
        return specname;
    }

    public String getUnitid() {
        return unitid;
    }

    public void setUnitid(String unitid) {
        this.unitid = unitid;
    }

    public String getUnitname() {
        return unitname;
    }
}
