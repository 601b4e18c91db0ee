/*
 * Query for the customer list behind a customer-insight view. It has the same time, region, group,
 * category, customer and branch filters as the detail query, plus a sort key and paging. String
 * fields are null-safe through their accessors and read "" when unset; the two paging fields are
 * ints.
 */
package com.landanex.aimi.business.bean.request.report;

/**
 * 客户洞察客户列表
 */
public class CustomerInsightLsReq {
    private String time;//		2020年4月 //时间
    private String stime;//		2020-4-5 //开始时间
    private String dtime;//		2020-4-6 //结束时间
    private String province;//		宁波市 //地区
    private String gdid;//		7 //客户群体id
    private String cattile;//		会员 //地区
    private String uid;//		7 //顾客id
    private String shopid_yd;//		13 //分店id
    /**
     * The sort key is given as display text, such as "点餐数"; an unset value reads as "".
     */
    private String sortby;//		点餐数 //[可选]排序 预约
    /**
     * As an int, pfrom defaults to 0 and has no empty form, so the request always carries a start
     * index.
     */
    private int pfrom;//		0 //[可选]
    /**
     * pnum also defaults to 0, not the 10 shown in the sample, and keeps that value until it is
     * set.
     */
    private int pnum;//		10 //[可选]

    public void setCattile(String cattile) {
        this.cattile = null == cattile ? "" : cattile;
    }

    public String getCattile() {
        return null == cattile ? "" : cattile;
    }

    public void setUid(String uid) {
        this.uid = null == uid ? "" : uid;
    }

    public String getUid() {
        return null == uid ? "" : uid;
    }

    public void setShopid_yd(String shopid_yd) {
        this.shopid_yd = null == shopid_yd ? "" : shopid_yd;
    }

    public String getShopid_yd() {
        return null == shopid_yd ? "" : shopid_yd;
    }

    public void setProvince(String province) {
        this.province = null == province ? "" : province;
    }

    public String getProvince() {
        return null == province ? "" : province;
    }

    public void setGdid(String gdid) {
        this.gdid = null == gdid ? "" : gdid;
    }

    public String getGdid() {
        return null == gdid ? "" : gdid;
    }

    public void setTime(String time) {
        this.time = null == time ? "" : time;
    }

    public String getTime() {
        return null == time ? "" : time;
    }

    public void setStime(String stime) {
        this.stime = null == stime ? "" : stime;
    }

    public String getStime() {
        return null == stime ? "" : stime;
    }

    public void setDtime(String dtime) {
        this.dtime = null == dtime ? "" : dtime;
    }

    public String getDtime() {
        return null == dtime ? "" : dtime;
    }

    public void setSortby(String sortby) {
        this.sortby = null == sortby ? "" : sortby;
    }

    public String getSortby() {
        return null == sortby ? "" : sortby;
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
