/*
 * Query holder for a storehouse document list. It has string filters (type, st, kw, storeid, odid,
 * odno, shipp_type, uid_cp), an int time selector, start and end strings, and paging values. Each
 * String setter and getter maps null to an empty string, so an unset filter reads as "" and never
 * as null. The int fields time, pfrom and pnum start at 0.
 */
package com.landanex.aimi.business.bean.request.storehouse;

/**
 * 仓库单据列表
 */

public class StoreHouseOrderLsReqEntity {
    /**
     * type : xxx
     * st : 5
     * kw : CK
     * storeid : 123
     * time : 1
     * stime : 2018-06-30
     * dtime : 2018-06-31
     * pfrom : 0
     * pnum : 10
     */

    private String type;
    private String st;
    private String kw;
    private String storeid;
    /**
     * time is an int, while the stime and dtime bounds below are strings.
     */
    private int time;
    /**
     * stime and dtime are kept as raw text. Nothing here parses, orders or validates them, so an
     * end value earlier than the start passes through unchanged.
     */
    private String stime;
    private String dtime;
    /**
     * pfrom and pnum are stored as given, with no check on negative values or a zero page size.
     */
    private int pfrom;
    private int pnum;
    private String odid;
    private String odno;
    private String shipp_type;
    private String uid_cp;

    public void setType(String type) {
        this.type = type == null ? "" : type;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setSt(String st) {
        this.st = st == null ? "" : st;
    }

    public String getSt() {
        return st == null ? "" : st;
    }

    public void setKw(String kw) {
        this.kw = kw == null ? "" : kw;
    }

    public String getKw() {
        return kw == null ? "" : kw;
    }

    public void setStoreid(String storeid) {
        this.storeid = storeid == null ? "" : storeid;
    }

    public String getStoreid() {
        return storeid == null ? "" : storeid;
    }

    /**
     * setTime accepts any int. Because a fresh instance also holds 0, a time explicitly set to 0
     * cannot be told apart from one never set.
     */
    public void setTime(int time) {
        this.time = time;
    }

    public int getTime() {
        return time;
    }

    public void setStime(String stime) {
        this.stime = stime == null ? "" : stime;
    }

    public String getStime() {
        return stime == null ? "" : stime;
    }

    public void setDtime(String dtime) {
        this.dtime = dtime == null ? "" : dtime;
    }

    public String getDtime() {
        return dtime == null ? "" : dtime;
    }

    public void setPfrom(int pfrom) {
        this.pfrom = pfrom;
    }

    public int getPfrom() {
        return pfrom;
    }

    public void setPnum(int pnum) {
        this.pnum = pnum;
    }

    public int getPnum() {
        return pnum;
    }

    public void setOdid(String odid) {
        this.odid = odid == null ? "" : odid;
    }

    public String getOdid() {
        return odid == null ? "" : odid;
    }

    public void setOdno(String odno) {
        this.odno = odno == null ? "" : odno;
    }

    public String getOdno() {
        return odno == null ? "" : odno;
    }

    public void setShipp_type(String shipp_type) {
        this.shipp_type = shipp_type == null ? "" : shipp_type;
    }

    public String getShipp_type() {
        return shipp_type == null ? "" : shipp_type;
    }

    public void setUid_cp(String uid_cp) {
        this.uid_cp = uid_cp == null ? "" : uid_cp;
    }

    public String getUid_cp() {
        return uid_cp == null ? "" : uid_cp;
    }
}
