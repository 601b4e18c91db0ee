/*
 * Carries a phone-list query with ch, two time strings, a status, int pfrom and pnum, and an
 * operator id. The string getters other than getCh return "" for null. ch has no such guard, and
 * the two ints read 0 when unset.
 */
package com.landanex.aimi.business.bean.request.sms;

public class CellphoneLsReq {
    private String ch;
    private String atime_str;
    private String stime_str;
    private String status;//状态
    /**
     * Ints, so a missing pfrom or pnum reads 0 rather than null.
     */
    private int pfrom;
    private int pnum;
    private String uid_cp;//操作员

    /**
     * Returns null if unset, unlike the other string getters in this class.
     */
    public String getCh() {
        return ch;
    }

    public void setCh(String ch) {
        this.ch = ch;
    }

    public void setAtime_str(String atime_str) {
        this.atime_str = atime_str == null ? "" : atime_str;
    }

    public String getAtime_str() {
        return null == atime_str ? "" : atime_str;
    }

    public void setStime_str(String stime_str) {
        this.stime_str = stime_str == null ? "" : stime_str;
    }

    public String getStime_str() {
        return null == stime_str ? "" : stime_str;
    }

    public void setUid_cp(String uid_cp) {
        this.uid_cp = uid_cp == null ? "" : uid_cp;
    }

    public String getUid_cp() {
        return null == uid_cp ? "" : uid_cp;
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

    public void setStatus(String status) {
        this.status = status == null ? "" : status;
    }

    public String getStatus() {
        return null == status ? "" : status;
    }
}
