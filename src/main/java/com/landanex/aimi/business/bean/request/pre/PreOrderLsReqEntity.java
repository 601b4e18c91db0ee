/*
 * Holds the filter and paging values for an order-list query: eight String fields and three ints.
 * Each String accessor maps null to an empty string on both set and get, so a String getter never
 * returns null. The int fields time, pfrom and pnum read 0 until they are set.
 */
package com.landanex.aimi.business.bean.request.pre;

public class PreOrderLsReqEntity {
    /**
     * shopid_yd and shopid are separate fields with separate accessors, so setting one leaves the
     * other unchanged.
     */
    private String shopid_yd;
    private String ch;
    private String st;
    private String kw;
    private String shopid;
    private String uid_cp;
    /**
     * time is a primitive int here while stime and dtime are Strings, so an unset time and an
     * explicit 0 look the same to callers.
     */
    private int time;
    private String stime;
    private String dtime;
    private int pfrom;
    private int pnum;

    public void setShopid_yd(String shopid_yd) {
        this.shopid_yd = shopid_yd == null ? "" : shopid_yd;
    }

    public String getShopid_yd() {
        return shopid_yd == null ? "" : shopid_yd;
    }

    public void setCh(String ch) {
        this.ch = ch == null ? "" : ch;
    }

    public String getCh() {
        return ch == null ? "" : ch;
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

    public void setShopid(String shopid) {
        this.shopid = shopid == null ? "" : shopid;
    }

    public String getShopid() {
        return shopid == null ? "" : shopid;
    }

    public void setUid_cp(String uid_cp) {
        this.uid_cp = uid_cp == null ? "" : uid_cp;
    }

    public String getUid_cp() {
        return uid_cp == null ? "" : uid_cp;
    }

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
}
