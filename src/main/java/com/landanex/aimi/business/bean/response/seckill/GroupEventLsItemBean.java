/*
 * Holds one event list item, with plain String fields behind getters and setters. Only price and
 * timestr_p turn null into "" on set and get; every other property returns exactly what was
 * stored, null included. Unlike the other classes in this package, it does not implement
 * Serializable. It carries no logic tying fields together, so start and end dates, status and
 * counts are never checked against each other.
 */
package com.landanex.aimi.business.bean.response.seckill;

/**
 * 拼团首页-拼团
 */
public class GroupEventLsItemBean  {

    private String id;
    private String shopid_yd;//云店id
    private String groupid;//拼团id
    private String title;//名称
    /**
     * Kept as a String and never parsed here. Any comparison with od_num or num_od_max has to
     * convert it first.
     */
    private String num_gd_int;//满足指定数量成功
    private String num_od_max;//最大购买数量
    /**
     * timestr_f and timestr_t hold the date range as text. The four time_f/time_t fields after
     * them are separate values, never combined with these dates here.
     */
    private String timestr_f;//开始日期
    private String timestr_t;//结束日期
    private String time_f1;
    private String time_t1;
    private String time_f2;
    private String time_t2;
    private String txt;
    private String atime;
    private String etime;//记录add时间
    /**
     * The status codes arrive as text, so "10" must be compared as a string.
     */
    private String status;//记录状态 10-进行中 20-结束 0-未开始
    /**
     * One of only two normalized properties in this class. Both the setter and the getter return
     * "" in place of null.
     */
    private String timestr_p;//当前状态时间
    private String timestr;//时间日期时间戳
    private String atime_txt;//增加时间文本
    /**
     * Stored as a String, so "99.00" comes back with the same formatting. A null price reads as
     * "", not 0.
     */
    private String price;//售卡价格

    /**
     * These display texts are set independently of the codes they describe. For example,
     * status_tit is never derived from status here.
     */
    private String cc_title;//售卡分类
    private String day_title;//售卡分类
    private String status_tit;//售卡状态
    private String sp_name;//产品名称
    private String groupp_name;//班级名字
    private String ms_num;//名额数量
    private String od_num;//订单数

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShopid_yd() {
        return shopid_yd;
    }

    public void setShopid_yd(String shopid_yd) {
        this.shopid_yd = shopid_yd;
    }

    public String getGroupid() {
        return groupid;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNum_gd_int() {
        return num_gd_int;
    }

    public void setNum_gd_int(String num_gd_int) {
        this.num_gd_int = num_gd_int;
    }

    public String getNum_od_max() {
        return num_od_max;
    }

    public void setNum_od_max(String num_od_max) {
        this.num_od_max = num_od_max;
    }

    public String getTimestr_f() {
        return timestr_f;
    }

    public void setTimestr_f(String timestr_f) {
        this.timestr_f = timestr_f;
    }

    public String getTimestr_t() {
        return timestr_t;
    }

    public void setTimestr_t(String timestr_t) {
        this.timestr_t = timestr_t;
    }

    public String getTime_f1() {
        return time_f1;
    }

    public void setTime_f1(String time_f1) {
        this.time_f1 = time_f1;
    }

    public String getTime_t1() {
        return time_t1;
    }

    public void setTime_t1(String time_t1) {
        this.time_t1 = time_t1;
    }

    public String getTime_f2() {
        return time_f2;
    }

    public void setTime_f2(String time_f2) {
        this.time_f2 = time_f2;
    }

    public String getTime_t2() {
        return time_t2;
    }

    public void setTime_t2(String time_t2) {
        this.time_t2 = time_t2;
    }

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Normalizes on write, and the getter below normalizes again, so a field that was never set
     * still reads as "".
     */
    public void setTimestr_p(String timestr_p) {
        this.timestr_p = timestr_p == null ? "" : timestr_p;
    }

    public String getTimestr_p() {
        return timestr_p == null ? "" : timestr_p;
    }

    public String getTimestr() {
        return timestr;
    }

    public void setTimestr(String timestr) {
        this.timestr = timestr;
    }

    public String getAtime() {
        return atime;
    }

    public void setAtime(String atime) {
        this.atime = atime;
    }

    public String getEtime() {
        return etime;
    }

    public void setEtime(String etime) {
        this.etime = etime;
    }

    /**
     * Same null-to-"" rule as setTimestr_p. No other setter in this class does this.
     */
    public void setPrice(String price) {
        this.price = price == null ? "" : price;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    public String getStatus_tit() {
        return status_tit;
    }

    public void setStatus_tit(String status_tit) {
        this.status_tit = status_tit;
    }

    public String getDay_title() {
        return day_title;
    }

    public void setDay_title(String day_title) {
        this.day_title = day_title;
    }

    public String getCc_title() {
        return cc_title;
    }

    public void setCc_title(String cc_title) {
        this.cc_title = cc_title;
    }

    public String getSp_name() {
        return sp_name;
    }

    public void setSp_name(String sp_name) {
        this.sp_name = sp_name;
    }

    public String getGroupp_name() {
        return groupp_name;
    }

    public void setGroupp_name(String groupp_name) {
        this.groupp_name = groupp_name;
    }

    public String getMs_num() {
        return ms_num;
    }

    public void setMs_num(String ms_num) {
        this.ms_num = ms_num;
    }

    public String getOd_num() {
        return od_num;
    }

    public void setOd_num(String od_num) {
        this.od_num = od_num;
    }

    public String getAtime_txt() {
        return atime_txt;
    }

    public void setAtime_txt(String atime_txt) {
        this.atime_txt = atime_txt;
    }
}
