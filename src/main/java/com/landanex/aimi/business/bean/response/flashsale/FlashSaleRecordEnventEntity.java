/*
 * Holds a flat record of 45 String properties and one int property, with plain getters and setters
 * and no other logic. Every accessor passes values through unchanged, so a String property of a
 * new instance reads as null, and setting null stores null. No method reads another field. Pairs
 * such as time_stop and time_stop_txt, or status and status_txt, are therefore never derived or
 * kept in step, and whoever fills the object must set each one. ctype is an int that reads 0 until
 * set.
 */
package com.landanex.aimi.business.bean.response.flashsale;

/**
 * Only the implicit no-argument constructor exists, so instances start empty and are filled
 * through setters one property at a time.
 */
public class FlashSaleRecordEnventEntity {

    /**
     * No field has an initializer, so each String stays null until its setter is called with a
     * non-null value.
     */
    private String p_top;
    private String p_in;
    private String p_out;
    private String etime_txt;
    private String isbase;
    private String type;
    private String txt;
    private String y_stop;
    private String m;
    private String p;
    private String id;
    private String cpid;
    private String shopid_yd;
    private String isnrb;
    private String uid_cp;
    private String title;
    private String desc;
    private String tpl_color;
    private String tpl_ls;
    private String num_ok;
    private String num_gd;
    private String num_pin;
    private String num_tuan;
    private String num_od;
    private String total_od;
    private String txt_info;
    private String txt_rule;
    private String status;
    private String uid_stop;
    private String time_from;
    private String time_to;
    private String time_stop;
    private String timestr_from;
    private String timestr_to;
    private String timestr;
    private String atime;
    private String etime;
    private String time_from_txt;
    private String time_to_txt;
    private String time_stop_txt;
    private String status_txt;
    private String shop_name;
    private String num_times;
    private String time_txt;
    private String day_txt;
    /**
     * As a primitive, ctype cannot be null and defaults to 0, so an unset value and an explicit 0
     * look the same.
     */
    private int ctype;

    /**
     * Returns the stored reference as is. After setNum_times(null), or with no call at all,
     * getNum_times() returns null, so callers formatting it must check first.
     */
    public String getNum_times() {
        return num_times;
    }

    public void setNum_times(String num_times) {
        this.num_times = num_times;
    }

    public String getTime_txt() {
        return time_txt;
    }

    public void setTime_txt(String time_txt) {
        this.time_txt = time_txt;
    }

    public String getDay_txt() {
        return day_txt;
    }

    public void setDay_txt(String day_txt) {
        this.day_txt = day_txt;
    }

    public String getIsbase() {
        return isbase;
    }

    public void setIsbase(String isbase) {
        this.isbase = isbase;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getY_stop() {
        return y_stop;
    }

    public void setY_stop(String y_stop) {
        this.y_stop = y_stop;
    }

    public String getP_top() {
        return p_top;
    }

    public void setP_top(String p_top) {
        this.p_top = p_top;
    }

    public String getM() {
        return m;
    }

    public void setM(String m) {
        this.m = m;
    }

    public String getP() {
        return p;
    }

    public void setP(String p) {
        this.p = p;
    }

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public String getEtime_txt() {
        return etime_txt;
    }

    public void setEtime_txt(String etime_txt) {
        this.etime_txt = etime_txt;
    }

    public String getP_in() {
        return p_in;
    }

    public void setP_in(String p_in) {
        this.p_in = p_in;
    }

    public String getP_out() {
        return p_out;
    }

    public void setP_out(String p_out) {
        this.p_out = p_out;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCpid() {
        return cpid;
    }

    public void setCpid(String cpid) {
        this.cpid = cpid;
    }

    public String getShopid_yd() {
        return shopid_yd;
    }

    public void setShopid_yd(String shopid_yd) {
        this.shopid_yd = shopid_yd;
    }

    public String getIsnrb() {
        return isnrb;
    }

    public void setIsnrb(String isnrb) {
        this.isnrb = isnrb;
    }

    public String getUid_cp() {
        return uid_cp;
    }

    public void setUid_cp(String uid_cp) {
        this.uid_cp = uid_cp;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getTpl_color() {
        return tpl_color;
    }

    public void setTpl_color(String tpl_color) {
        this.tpl_color = tpl_color;
    }

    public String getTpl_ls() {
        return tpl_ls;
    }

    public void setTpl_ls(String tpl_ls) {
        this.tpl_ls = tpl_ls;
    }

    public String getNum_ok() {
        return num_ok;
    }

    public void setNum_ok(String num_ok) {
        this.num_ok = num_ok;
    }

    public String getNum_gd() {
        return num_gd;
    }

    public void setNum_gd(String num_gd) {
        this.num_gd = num_gd;
    }

    public String getNum_pin() {
        return num_pin;
    }

    public void setNum_pin(String num_pin) {
        this.num_pin = num_pin;
    }

    public String getNum_tuan() {
        return num_tuan;
    }

    public void setNum_tuan(String num_tuan) {
        this.num_tuan = num_tuan;
    }

    public String getNum_od() {
        return num_od;
    }

    public void setNum_od(String num_od) {
        this.num_od = num_od;
    }

    public String getTotal_od() {
        return total_od;
    }

    public void setTotal_od(String total_od) {
        this.total_od = total_od;
    }

    public String getTxt_info() {
        return txt_info;
    }

    public void setTxt_info(String txt_info) {
        this.txt_info = txt_info;
    }

    public String getTxt_rule() {
        return txt_rule;
    }

    public void setTxt_rule(String txt_rule) {
        this.txt_rule = txt_rule;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUid_stop() {
        return uid_stop;
    }

    public void setUid_stop(String uid_stop) {
        this.uid_stop = uid_stop;
    }

    /**
     * The time_from, time_to and time_stop values and their timestr variants are independent
     * strings. Nothing here orders, compares or converts them, so a time_to earlier than time_from
     * is stored without complaint.
     */
    public String getTime_from() {
        return time_from;
    }

    public void setTime_from(String time_from) {
        this.time_from = time_from;
    }

    public String getTime_to() {
        return time_to;
    }

    public void setTime_to(String time_to) {
        this.time_to = time_to;
    }

    public String getTime_stop() {
        return time_stop;
    }

    public void setTime_stop(String time_stop) {
        this.time_stop = time_stop;
    }

    public String getTimestr_from() {
        return timestr_from;
    }

    public void setTimestr_from(String timestr_from) {
        this.timestr_from = timestr_from;
    }

    public String getTimestr_to() {
        return timestr_to;
    }

    public void setTimestr_to(String timestr_to) {
        this.timestr_to = timestr_to;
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

    public String getTime_from_txt() {
        return time_from_txt;
    }

    public void setTime_from_txt(String time_from_txt) {
        this.time_from_txt = time_from_txt;
    }

    public String getTime_to_txt() {
        return time_to_txt;
    }

    public void setTime_to_txt(String time_to_txt) {
        this.time_to_txt = time_to_txt;
    }

    /**
     * time_stop_txt is stored separately from time_stop. Setting either one leaves the other at
     * its previous value, null on a fresh instance.
     */
    public String getTime_stop_txt() {
        return time_stop_txt;
    }

    public void setTime_stop_txt(String time_stop_txt) {
        this.time_stop_txt = time_stop_txt;
    }

    /**
     * status_txt is not computed from status. A caller that changes status must also set
     * status_txt if both are shown.
     */
    public String getStatus_txt() {
        return status_txt;
    }

    public void setStatus_txt(String status_txt) {
        this.status_txt = status_txt;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    /**
     * The setter accepts any int, including negatives, with no range check, and the getter returns
     * it unchanged.
     */
    public void setCtype(int ctype) {
        this.ctype = ctype;
    }

    public int getCtype() {
        return ctype;
    }
}
