/*
 * Carries the suppid, type, odid, act and storeid strings of an order action call. Every setter
 * stores an empty string in place of null. Every getter returns an empty string while its field is
 * still null, which is the case when the setter was never called. So each value reads as a
 * non-null string even on a freshly built object.
 */
package com.landanex.aimi.business.bean.request.order;

public class OrderActResEntity {

    private String suppid;
    private String type;
    private String odid;
    private String act;
    private String storeid;

    public void setSuppid(String suppid) {
        this.suppid = suppid == null ? "" : suppid;
    }

    public String getSuppid() {
        return suppid == null ? "" : suppid;
    }

    public void setType(String type) {
        this.type = type == null ? "" : type;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setOdid(String odid) {
        this.odid = odid == null ? "" : odid;
    }

    public String getOdid() {
        return odid == null ? "" : odid;
    }

    public void setAct(String act) {
        this.act = act == null ? "" : act;
    }

    public String getAct() {
        return act == null ? "" : act;
    }

    public void setStoreid(String storeid) {
        this.storeid = storeid == null ? "" : storeid;
    }

    public String getStoreid() {
        return storeid == null ? "" : storeid;
    }
}
