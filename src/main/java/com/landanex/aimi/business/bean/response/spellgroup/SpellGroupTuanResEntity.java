/*
 * Holds one record's values as strings with plain accessors, except money_q, whose setter and
 * getter both turn null into an empty string. Every other field, including custom_name, cellphone
 * and avatar, reads back null until set. It has the same count, status and time fields as
 * SpellGroupRecordDetailsTuanResEntity plus atime_txt, custom_name, cellphone, avatar and money_q,
 * but the two classes share no parent type, so a field change in one is not seen in the other.
 */
package com.landanex.aimi.business.bean.response.spellgroup;

public class SpellGroupTuanResEntity {

    /**
     * money_q :  起拼金额
     */

    private String id;
    private String cpid;
    private String evenid;
    private String customerid;
    private String num_ok;
    private String num_od;
    private String num_od_all;
    private String total_od;
    /**
     * num_gd and the other counts are strings; parse them before comparing, because as strings
     * "10" sorts before "9".
     */
    private String num_gd;
    private String status;
    private String time_from;
    private String time_to;
    private String time_tuan;
    private String timestr;
    private String atime;
    private String etime;
    private String time_from_txt;
    private String time_to_txt;
    private String status_txt;
    /**
     * atime_txt is stored apart from atime, and no code here keeps the two consistent.
     */
    private String atime_txt;
    private String custom_name;
    /**
     * cellphone can be null, either when it was never set or when setCellphone(null) was called,
     * so callers must check before showing it.
     */
    private String cellphone;
    private String avatar;
    /**
     * The field itself stays null until setMoney_q runs, so code that reads the field directly
     * rather than through the getter can still see null.
     */
    private String money_q;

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

    public String getEvenid() {
        return evenid;
    }

    public void setEvenid(String evenid) {
        this.evenid = evenid;
    }

    public String getCustomerid() {
        return customerid;
    }

    public void setCustomerid(String customerid) {
        this.customerid = customerid;
    }

    public String getNum_ok() {
        return num_ok;
    }

    public void setNum_ok(String num_ok) {
        this.num_ok = num_ok;
    }

    public String getNum_od() {
        return num_od;
    }

    public void setNum_od(String num_od) {
        this.num_od = num_od;
    }

    public String getNum_od_all() {
        return num_od_all;
    }

    public void setNum_od_all(String num_od_all) {
        this.num_od_all = num_od_all;
    }

    public String getTotal_od() {
        return total_od;
    }

    public void setTotal_od(String total_od) {
        this.total_od = total_od;
    }

    public String getNum_gd() {
        return num_gd;
    }

    public void setNum_gd(String num_gd) {
        this.num_gd = num_gd;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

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

    public String getTime_tuan() {
        return time_tuan;
    }

    public void setTime_tuan(String time_tuan) {
        this.time_tuan = time_tuan;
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

    public String getStatus_txt() {
        return status_txt;
    }

    public void setStatus_txt(String status_txt) {
        this.status_txt = status_txt;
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

    public String getAtime_txt() {
        return atime_txt;
    }

    public void setAtime_txt(String atime_txt) {
        this.atime_txt = atime_txt;
    }

    public String getCustom_name() {
        return custom_name;
    }

    public void setCustom_name(String custom_name) {
        this.custom_name = custom_name;
    }

    public String getCellphone() {
        return cellphone;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * Turns null into an empty string, so setMoney_q(null) leaves money_q as "" while
     * setMoney_q("20") stores "20" unchanged.
     */
    public void setMoney_q(String money_q) {
        if (money_q==null){
            this.money_q = "";
            return;
        }
        this.money_q = money_q;
    }

    /**
     * Covers the never-set case: on a new instance the field is null, yet this returns "", so
     * callers can use the result without a null check.
     */
    public String getMoney_q() {
        if (money_q==null){
            return "";
        }
        return money_q;
    }
}
