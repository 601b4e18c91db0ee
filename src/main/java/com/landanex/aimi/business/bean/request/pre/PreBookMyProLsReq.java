/*
 * Holds the filter, search and paging values for a list query: seventeen String fields and two int
 * paging fields. Every String setter stores an empty string for null, and every String getter also
 * maps null to empty, so a field that was never set still reads as "". Callers can therefore
 * compare or concatenate without null checks, but they cannot tell an unset field from one set to
 * empty. pfrom and pnum are primitive and read 0 when unset.
 */
package com.landanex.aimi.business.bean.request.pre;

public class PreBookMyProLsReq {
    private String by;
    /**
     * days_nbk and outdays are kept as text, so a day count is neither parsed nor range-checked
     * here, and "" stands for both unset and empty.
     */
    private String days_nbk;//提前X天
    /**
     * time is a String in this class, so any value, including "", is accepted without checking it
     * against a fixed set.
     */
    private String time;//上下午
    private String outdays;//超过X天
    private String customerid;
    private String staffid;//员工
    private String ch;
    private String odid;//预约订单
    private String search_type;//搜索
    private String group;//分组
    private String order_type;//完成/未完成订单
    /**
     * stime and dtime are stored as given, with no format check and no check that the start comes
     * before the end.
     */
    private String stime;//美容起始时间
    private String dtime;//美容结束时间
    private String shopid;//门店
    private String isremark;//是否有预约备注
    private String search_kw;//搜索关键词
    /**
     * pfrom and pnum accept any int, negatives included; no range check happens in this class.
     */
    private int pfrom;
    private int pnum;
    private String uid_cp;//用户idyun

    public String getBy() {
        // The getter repeats the setter's null check because a new object holds null in every
        // String field until that field's setter runs.
        return by == null ? "" : by;
    }

    public void setBy(String by) {
        this.by = by == null ? "" : by;
    }

    public String getDays_nbk() {
        return days_nbk == null ? "" : days_nbk;
    }

    public void setDays_nbk(String days_nbk) {
        this.days_nbk = days_nbk == null ? "" : days_nbk;
    }

    public String getTime() {
        return time == null ? "" : time;
    }

    public void setTime(String time) {
        this.time = time == null ? "" : time;
    }

    public String getOutdays() {
        return outdays == null ? "" : outdays;
    }

    public void setOutdays(String outdays) {
        this.outdays = outdays == null ? "" : outdays;
    }

    public void setCustomerid(String customerid) {
        this.customerid = customerid == null ? "" : customerid;
    }

    public String getCustomerid() {
        return customerid == null ? "" : customerid;
    }


    public void setCh(String ch) {
        this.ch = ch == null ? "" : ch;
    }

    public String getCh() {
        return ch == null ? "" : ch;
    }

    public void setOdid(String odid) {
        this.odid = odid == null ? "" : odid;
    }

    public String getOdid() {
        return odid == null ? "" : odid;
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

    public void setOrder_type(String order_type) {
        this.order_type = order_type == null ? "" : order_type;
    }

    public String getOrder_type() {
        return order_type == null ? "" : order_type;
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

    public String getIsremark() {
        return isremark == null ? "" : isremark;
    }

    public void setIsremark(String isremark) {
        this.isremark = isremark == null ? "" : isremark;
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

    public void setUid_cp(String uid_cp) {
        this.uid_cp = uid_cp == null ? "" : uid_cp;
    }

    public String getUid_cp() {
        return uid_cp == null ? "" : uid_cp;
    }
}
