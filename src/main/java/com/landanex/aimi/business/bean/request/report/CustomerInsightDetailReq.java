/*
 * Query filters for one customer-insight detail: a time label or start and end dates, region,
 * customer group, category title, customer, branch, a grouping unit and a compact date range.
 * Every field is a String whose setter and getter both turn null into "", so any filter left unset
 * reads back as an empty string.
 */
package com.landanex.aimi.business.bean.request.report;

/**
 * 客户洞察详情
 */
public class CustomerInsightDetailReq {
    /**
     * time is a display label such as "2020年4月", while stime and dtime carry the exact bounds,
     * such as "2020-4-5" and "2020-4-6".
     */
    private String time;//		2020年4月 //时间
    private String stime;//		2020-4-5 //开始时间
    private String dtime;//		2020-4-6 //结束时间
    private String province;//		宁波市 //地区
    private String gdid;//		7 //客户群体id
    private String cattile;//		会员 //地区
    private String uid;//		7 //顾客id
    private String shopid_yd;//		13 //分店id
    /**
     * Sets the grouping unit; the sample value is "day".
     */
    private String by;//		day //分类
    /**
     * Holds two compact dates in yyyyMMdd form joined by "||", as in the sample
     * "20200404||20200405".
     */
    private String time2;//		20200404||20200405

    public void setTime2(String time2) {
        this.time2 = null == time2 ? "" : time2;
    }

    public String getTime2() {
        return null == time2 ? "" : time2;
    }

    public void setBy(String by) {
        this.by = null == by ? "" : by;
    }

    public String getBy() {
        return null == by ? "" : by;
    }

    public void setCattile(String cattile) {
        this.cattile = null == cattile ? "" : cattile;
    }

    public String getCattile() {
        return null == cattile ? "" : cattile;
    }

    public void setGdid(String gdid) {
        this.gdid = null == gdid ? "" : gdid;
    }

    public String getGdid() {
        return null == gdid ? "" : gdid;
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

    public void setUid(String uid) {
        this.uid = null == uid ? "" : uid;
    }

    public String getUid() {
        return null == uid ? "" : uid;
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

}
