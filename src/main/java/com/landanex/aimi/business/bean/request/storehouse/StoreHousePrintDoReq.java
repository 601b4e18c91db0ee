/*
 * Request holder for printing, with four strings: type, type12, odid and storeid. Each is stored
 * and returned with null turned into an empty string, so no getter here returns null.
 */
package com.landanex.aimi.business.bean.request.storehouse;

/**
 * 打印
 */

public class StoreHousePrintDoReq {
    /**
     * type : 1
     * type12 : 0
     * odid : 1111
     * storeid : 555
     */

    private String type;
    private String type12;
    private String odid;
    private String storeid;

    /**
     * Passing null stores "". A cleared field and a field never set therefore both read as ""
     * through the getter.
     */
    public void setType(String type) {
        this.type = type == null ? "" : type;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType12(String type12) {
        this.type12 = type12 == null ? "" : type12;
    }

    public String getType12() {
        return type12 == null ? "" : type12;
    }

    public void setOdid(String odid) {
        this.odid = odid == null ? "" : odid;
    }

    public String getOdid() {
        return odid == null ? "" : odid;
    }

    public void setStoreid(String storeid) {
        this.storeid = storeid == null ? "" : storeid;
    }

    public String getStoreid() {
        return storeid == null ? "" : storeid;
    }
}
