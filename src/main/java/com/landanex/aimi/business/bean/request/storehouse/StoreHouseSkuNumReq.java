/*
 * One item line, held in lists by StoreHouseOrderActReq: gdid, specid, unitid, num and title, all
 * strings. Each setter and getter maps null to an empty string.
 */
package com.landanex.aimi.business.bean.request.storehouse;

import java.io.Serializable;

/**
 * The class is Serializable with no declared serialVersionUID, so the JVM derives one from the
 * class shape. Adding or removing fields changes that value.
 */
public class StoreHouseSkuNumReq implements Serializable {
    /**
     * gdid : 1
     * specid :
     * unitid :
     * num : 1
     */

    private String gdid;
    private String specid;
    private String unitid;
    /**
     * num is text, not a number. Nothing here parses it, so an empty or non-numeric value passes
     * straight through to whoever reads it.
     */
    private String num;
    private String title;

    public void setGdid(String gdid) {
        this.gdid = gdid == null ? "" : gdid;
    }

    public String getGdid() {
        return gdid == null ? "" : gdid;
    }

    public void setSpecid(String specid) {
        this.specid = specid == null ? "" : specid;
    }

    public String getSpecid() {
        return specid == null ? "" : specid;
    }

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

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }
}
