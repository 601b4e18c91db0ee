/*
 * Holds seven String values and three ints as a mutable bean. Each String setter and getter turns
 * null into "", so a getter returns "" for a field that was never set or was set to null. The ints
 * time, pfrom and pnum read 0 until set and accept any value, negatives included.
 */
package com.landanex.aimi.business.bean.request.stock.bills;

public class StockOrderLsReqEntity {

    private String ch;
    private String st;
    private String kw;
    private String storeid;
    private String uid_cp;
    /**
     * The int fields are primitives, so there is no unset state distinct from 0. A reader cannot
     * tell an explicit 0 from a value that was never supplied.
     */
    private int time;
    private String stime;
    private String dtime;
    private int pfrom;
    private int pnum;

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

    public void setStoreid(String storeid) {
        this.storeid = storeid == null ? "" : storeid;
    }

    public String getStoreid() {
        return storeid == null ? "" : storeid;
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
