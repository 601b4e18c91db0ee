/*
 * Holds the filter and paging values for a record query: six String fields and two int paging
 * fields. String setters store "" for null and String getters return "" for a null field, so
 * callers always get a non-null String. pfrom and pnum have no such handling and default to 0.
 */
package com.landanex.aimi.business.bean.request.pre;

public class PreBookRecordCustomerReq {
    private String customerid;
    private String group;
    /**
     * stime and dtime are stored as text without any format or ordering check, so an empty value
     * means either unset or explicitly empty.
     */
    private String stime;
    private String dtime;
    private String shopid;
    private String staffid;
    private int pfrom;
    private int pnum;

    public void setCustomerid(String customerid) {
        this.customerid = customerid == null ? "" : customerid;
    }

    public String getCustomerid() {
        return customerid == null ? "" : customerid;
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
