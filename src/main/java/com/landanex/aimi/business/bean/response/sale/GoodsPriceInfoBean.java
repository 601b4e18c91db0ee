/*
 * Groups the price entries for one spec and unit pairing: specid and unitid with their names, a
 * pricec string, an int covernum and a list of GoodsPriceInfoChildBean prices.
 */
package com.landanex.aimi.business.bean.response.sale;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class GoodsPriceInfoBean implements Serializable {
    /**
     * covernum is an int, so a missing JSON key leaves it at 0 rather than null.
     */
    private int covernum;
    private String pricec;
    private List<GoodsPriceInfoChildBean> priceinfo;
    private String specid;
    private String specname;
    private String unitid;
    private String unitname;

    public int getCovernum() {
        return covernum;
    }

    public void setCovernum(int covernum) {
        this.covernum = covernum;
    }

    public String getPricec() {
        return pricec;
    }

    public void setPricec(String pricec) {
        this.pricec = pricec;
    }

    /**
     * Returns the stored list itself, not a copy; adding or removing through it changes this bean.
     */
    public List<GoodsPriceInfoChildBean> getPriceinfo() {
        return priceinfo;
    }

    public void setPriceinfo(List<GoodsPriceInfoChildBean> priceinfo) {
        this.priceinfo = priceinfo;
    }

    public String getSpecid() {
        return specid;
    }

    public void setSpecid(String specid) {
        this.specid = specid;
    }

    /**
     * specname and unitname have getters only, so only Gson fills them.
     */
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
