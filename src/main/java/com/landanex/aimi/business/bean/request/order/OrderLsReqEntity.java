/*
 * Holds the filters and paging of an order list request: channel, status code, keyword, shopid,
 * uid_cp, a time-range choice with stime and dtime strings, and pfrom and pnum. Unlike the
 * null-to-empty beans beside it, its getters and setters pass values through unchanged, so unset
 * strings stay null and unset ints stay 0.
 */
package com.landanex.aimi.business.bean.request.order;

public class OrderLsReqEntity {
    private String ch;//来源渠道
    private String st;//类型 0排队中1待发布2待接单3接单中4已接单11已到达5已收费12待反馈13待回访14已反馈15已回访6已完成 7已取消
    private String kw;
    private String shopid;
    private String uid_cp;
    /**
     * An unset time is 0, which matches none of the choices listed in the comment.
     */
    private int time;//1昨天起2近7天3近30天4近半年7客户自选8今日
    /**
     * stime and dtime are plain strings; nothing here checks their format or that stime comes
     * before dtime.
     */
    private String stime;
    private String dtime;
    /**
     * pfrom and pnum default to 0 when never set, and nothing here keeps them non-negative.
     */
    private int pfrom;
    private int pnum;

    public String getCh() {
        return ch;
    }

    public void setCh(String ch) {
        this.ch = ch;
    }

    public String getSt() {
        return st;
    }

    public void setSt(String st) {
        this.st = st;
    }

    public String getKw() {
        return kw;
    }

    public void setKw(String kw) {
        this.kw = kw;
    }

    public String getShopid() {
        return shopid;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
    }

    public String getUid_cp() {
        return uid_cp;
    }

    public void setUid_cp(String uid_cp) {
        this.uid_cp = uid_cp;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public String getStime() {
        return stime;
    }

    public void setStime(String stime) {
        this.stime = stime;
    }

    public String getDtime() {
        return dtime;
    }

    public void setDtime(String dtime) {
        this.dtime = dtime;
    }

    public int getPfrom() {
        return pfrom;
    }

    public void setPfrom(int pfrom) {
        this.pfrom = pfrom;
    }

    public int getPnum() {
        return pnum;
    }

    public void setPnum(int pnum) {
        this.pnum = pnum;
    }
}
