/*
 * Query parameters for goods statistics reports: goods, shop, store and three category levels, a
 * time label or start and end dates, sort order, paging, creator, salesperson, customer, keyword,
 * in or out direction, grouping, a time array, a reservation flag and an action name. Every String
 * field is stored and returned with null turned into "", so unset filters read as empty strings.
 * page is the only int and defaults to 0.
 */
package com.landanex.aimi.business.bean.request.report;

/**
 * Function: 商品数据统计
 */
public class ReportStatisticalGoodsReq {
    /**
     * Several goods ids can be joined with "||" in one value, as the sample shows.
     */
    private String gdid;//		5c52d7c22229198843d14b22  // [可选]商品id WW3czA99aJiez04||59f4d1c2885c6f1269804191
    private String shopid;//		WW3czA99aJiez04 //[可选]店铺id
    private String catid1;//		0 // [可选]大类
    private String catid2;//		small_swhhe0k6LyM~d3fe456f //[可选]中类
    private String catid3;//    	null //[可选]小类
    private String time;//		2020年10月//[可选]查询时间
    private String stime;//		2020-10-14 //[可选]起始时间
    private String dtime;//		2020-10-15 //[可选]结束时间
    private String order;//		last_pd_time //排序规则
    /**
     * pfrom and pnum are Strings here, unlike the int paging fields of the customer-list query, so
     * numbers are passed as text such as "0" and "10".
     */
    private String pfrom;//		0 //[可选]查询起始项
    private String pnum;//		10 //[可选]查询条数
    private String uid_cp;//		1 //创建人
    private String staffid;//		1 // [可选]销售人员
    private String customerid;//		1 //[可选]顾客id
    /**
     * Matches either the last 8 characters of a QR code or the last four digits of a phone number.
     */
    private String kw;// //[可选]关键字 二维码后8位或者手机号后四位
    /**
     * An int with no null handling, so an unset page reads as 0.
     */
    private int page;// //[可选]默认是一页
    /**
     * "1" means in, "2" means out, and "-1" covers both directions.
     */
    private String in_out;// //(1/2/-1) -1代表全部 1进 2出
    private String storeid;// 门店
    /**
     * "1" groups the results by major category.
     */
    private String group;// 按大类分组：1分组
    /**
     * Used by tag queries that mirror sales data and have no time field of their own; the times
     * are merged into one string here.
     */
    private String timestr;// 标签查询对标销售数据，无时间，合成数组填写时间数组
    /**
     * "1" marks reservations and "-1" marks sales. This class sets no default, so an unset flag
     * reads as "".
     */
    private String is_yy;// 是否是预约：1是，销售-1不是，默认2
    /**
     * Names the server action; the sample is "get_sp_dy_str".
     */
    private String act;// get_sp_dy_str

    public void setAct(String act) {
        this.act = null == act ? "" : act;
    }

    public String getAct() {
        return null == act ? "" : act;
    }

    public void setIs_yy(String is_yy) {
        this.is_yy = null == is_yy ? "" : is_yy;
    }

    public String getIs_yy() {
        return null == is_yy ? "" : is_yy;
    }

    public void setTimestr(String timestr) {
        this.timestr = null == timestr ? "" : timestr;
    }

    public String getTimestr() {
        return null == timestr ? "" : timestr;
    }

    public void setIn_out(String in_out) {
        this.in_out = null == in_out ? "" : in_out;
    }

    public String getIn_out() {
        return null == in_out ? "" : in_out;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPage() {
        return page;
    }

    public void setStoreid(String storeid) {
        this.storeid = null == storeid ? "" : storeid;
    }

    public String getStoreid() {
        return null == storeid ? "" : storeid;
    }

    public void setGroup(String group) {
        this.group = null == group ? "" : group;
    }

    public String getGroup() {
        return null == group ? "" : group;
    }

    public void setUid_cp(String uid_cp) {
        this.uid_cp = null == uid_cp ? "" : uid_cp;
    }

    public String getUid_cp() {
        return null == uid_cp ? "" : uid_cp;
    }

    public void setStaffid(String staffid) {
        this.staffid = null == staffid ? "" : staffid;
    }

    public String getStaffid() {
        return null == staffid ? "" : staffid;
    }

    public void setCustomerid(String customerid) {
        this.customerid = null == customerid ? "" : customerid;
    }

    public String getCustomerid() {
        return null == customerid ? "" : customerid;
    }

    public void setKw(String kw) {
        this.kw = null == kw ? "" : kw;
    }

    public String getKw() {
        return null == kw ? "" : kw;
    }

    public void setGdid(String gdid) {
        this.gdid = null == gdid ? "" : gdid;
    }

    public String getGdid() {
        return null == gdid ? "" : gdid;
    }

    public void setShopid(String shopid) {
        this.shopid = null == shopid ? "" : shopid;
    }

    public String getShopid() {
        return null == shopid ? "" : shopid;
    }

    public void setCatid1(String catid1) {
        this.catid1 = null == catid1 ? "" : catid1;
    }

    public String getCatid1() {
        return null == catid1 ? "" : catid1;
    }

    public void setCatid2(String catid2) {
        this.catid2 = null == catid2 ? "" : catid2;
    }

    public String getCatid2() {
        return null == catid2 ? "" : catid2;
    }

    public void setCatid3(String catid3) {
        this.catid3 = null == catid3 ? "" : catid3;
    }

    public String getCatid3() {
        return null == catid3 ? "" : catid3;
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

    public void setOrder(String order) {
        this.order = null == order ? "" : order;
    }

    public String getOrder() {
        return null == order ? "" : order;
    }

    /**
     * This accessor pair is spelled Pform while the field is pfrom, so code that sets the start
     * index must call setPform and read it with getPform.
     */
    public void setPform(String pform) {
        this.pfrom = null == pform ? "" : pform;
    }

    public String getPform() {
        return null == pfrom ? "" : pfrom;
    }

    public void setPnum(String pnum) {
        this.pnum = null == pnum ? "" : pnum;
    }

    public String getPnum() {
        return null == pnum ? "" : pnum;
    }
}
