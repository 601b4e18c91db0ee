/*
 * Holds eleven String values for a filtered, paged query and has no numeric fields. Each setter
 * stores "" for null and each getter returns "" for a null field, so every getter yields a
 * non-null String, even on a fresh object.
 */
package com.landanex.aimi.business.bean.request.pre;

public class PreRemindAndRecordReq {
    private String ch;
    /**
     * pfrom and pnum are Strings here, so an unset value reads as "" rather than 0. Code that
     * converts them with Integer.parseInt must handle "" first, because parseInt("") throws
     * NumberFormatException.
     */
    private String pfrom;
    private String pnum;
    private String search_kw;
    private String search_type;
    private String group;
    /**
     * stime and dtime are stored as given, with no parsing and no check that the start comes
     * before the end.
     */
    private String stime;
    private String dtime;
    private String shopid;
    private String staffid;
    /**
     * isremark is free text; nothing here restricts it to a fixed set of values.
     */
    private String isremark;

    public void setCh(String ch) {
        this.ch = ch == null ? "" : ch;
    }

    public String getCh() {
        return ch == null ? "" : ch;
    }

    public void setPfrom(String pfrom) {
        this.pfrom = pfrom == null ? "" : pfrom;
    }

    public String getPfrom() {
        return pfrom == null ? "" : pfrom;
    }

    public void setPnum(String pnum) {
        this.pnum = pnum == null ? "" : pnum;
    }

    public String getPnum() {
        return pnum == null ? "" : pnum;
    }

    public void setSearch_kw(String search_kw) {
        this.search_kw = search_kw == null ? "" : search_kw;
    }

    public String getSearch_kw() {
        return search_kw == null ? "" : search_kw;
    }

    public void setSearch_type(String search_type) {
        this.search_type = search_type == null ? "" : search_type;
    }

    public String getSearch_type() {
        return search_type == null ? "" : search_type;
    }

    public void setGroup(String group) {
        this.group = group == null ? "" : group;
    }

    public String getGroup() {
        return group == null ? "" : group;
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

    public void setShopid(String shopid) {
        this.shopid = shopid == null ? "" : shopid;
    }

    public String getShopid() {
        return shopid == null ? "" : shopid;
    }

    public String getStaffid() {
        return staffid == null ? "" : staffid;
    }

    public void setStaffid(String staffid) {
        this.staffid = staffid == null ? "" : staffid;
    }

    public void setIsremark(String isremark) {
        this.isremark = isremark == null ? "" : isremark;
    }

    public String getIsremark() {
        return isremark == null ? "" : isremark;
    }
}
