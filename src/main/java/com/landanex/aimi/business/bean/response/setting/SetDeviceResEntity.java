/*
 * Holds a response envelope made of an Integer status, a msg string and a DataBean whose ls list
 * carries LsBean records. Each LsBean has twenty-eight fields, twenty-seven of them Strings and
 * txt an Object, and none has null handling, so every getter can return null. Reading goes from
 * the outer object through data and ls to each LsBean, and each step may be null. None of the
 * classes here implements Serializable.
 */
package com.landanex.aimi.business.bean.response.setting;

import java.util.List;

public class SetDeviceResEntity {

    /**
     * Boxed Integer: null until set, and unboxing it then throws NullPointerException. It is
     * independent of the String status held on each LsBean, and nothing here keeps the two in
     * step.
     */
    private Integer status;
    private String msg;
    private DataBean data;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Only wraps ls, whose reference is kept and returned as given, so the list may be null or
     * empty.
     */
    public static class DataBean {
        private List<LsBean> ls;

        public List<LsBean> getLs() {
            return ls;
        }

        public void setLs(List<LsBean> ls) {
            this.ls = ls;
        }
    }

    /**
     * A static nested class of the outer type, not of DataBean. Every field has a direct getter
     * and setter with no conversion, so a missing value reads as null rather than "", unlike txt
     * in the log entity's LsBean.
     */
    public static class LsBean {
        private String id;
        private String devno;
        private String type_dev;
        private String type_code;
        private String type_name;
        private String pno;
        private String agentid;
        private String cpid;
        private String shopid;
        private String cp_title;
        private String shop_title;
        private String city_str;
        private String city_str_c;
        /**
         * Held as a String, so compare it with equals rather than as a number. status_txt is a
         * separate field set independently, and nothing here ties the two together.
         */
        private String status;
        private String st_bind;
        /**
         * The seven time_ strings, like timestr, atime and etime, are stored as raw text with no
         * parsing or format check, so any conversion to a date or number happens in the caller.
         */
        private String time_st;
        private String time_ok;
        private String time_out;
        private String time_wake;
        private String time_bk;
        private String time_end;
        private String qrcode;
        /**
         * Typed Object, so it can hold a value of any type, or null. Code that reads it must check
         * the runtime type with instanceof before casting, or a ClassCastException follows.
         */
        private Object txt;
        private String timestr;
        private String atime;
        private String etime;
        private String status_txt;
        private String time_txt;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDevno() {
            return devno;
        }

        public void setDevno(String devno) {
            this.devno = devno;
        }

        public String getType_dev() {
            return type_dev;
        }

        public void setType_dev(String type_dev) {
            this.type_dev = type_dev;
        }

        public String getType_code() {
            return type_code;
        }

        public void setType_code(String type_code) {
            this.type_code = type_code;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public String getPno() {
            return pno;
        }

        public void setPno(String pno) {
            this.pno = pno;
        }

        public String getAgentid() {
            return agentid;
        }

        public void setAgentid(String agentid) {
            this.agentid = agentid;
        }

        public String getCpid() {
            return cpid;
        }

        public void setCpid(String cpid) {
            this.cpid = cpid;
        }

        public String getShopid() {
            return shopid;
        }

        public void setShopid(String shopid) {
            this.shopid = shopid;
        }

        public String getCp_title() {
            return cp_title;
        }

        public void setCp_title(String cp_title) {
            this.cp_title = cp_title;
        }

        public String getShop_title() {
            return shop_title;
        }

        public void setShop_title(String shop_title) {
            this.shop_title = shop_title;
        }

        public String getCity_str() {
            return city_str;
        }

        public void setCity_str(String city_str) {
            this.city_str = city_str;
        }

        public String getCity_str_c() {
            return city_str_c;
        }

        public void setCity_str_c(String city_str_c) {
            this.city_str_c = city_str_c;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getSt_bind() {
            return st_bind;
        }

        public void setSt_bind(String st_bind) {
            this.st_bind = st_bind;
        }

        public String getTime_st() {
            return time_st;
        }

        public void setTime_st(String time_st) {
            this.time_st = time_st;
        }

        public String getTime_ok() {
            return time_ok;
        }

        public void setTime_ok(String time_ok) {
            this.time_ok = time_ok;
        }

        public String getTime_out() {
            return time_out;
        }

        public void setTime_out(String time_out) {
            this.time_out = time_out;
        }

        public String getTime_wake() {
            return time_wake;
        }

        public void setTime_wake(String time_wake) {
            this.time_wake = time_wake;
        }

        public String getTime_bk() {
            return time_bk;
        }

        public void setTime_bk(String time_bk) {
            this.time_bk = time_bk;
        }

        public String getTime_end() {
            return time_end;
        }

        public void setTime_end(String time_end) {
            this.time_end = time_end;
        }

        public String getQrcode() {
            return qrcode;
        }

        public void setQrcode(String qrcode) {
            this.qrcode = qrcode;
        }

        /**
         * Returns the stored object itself with no conversion; for example, if a String was set,
         * getTxt() returns that same String typed as Object.
         */
        public Object getTxt() {
            return txt;
        }

        public void setTxt(Object txt) {
            this.txt = txt;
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

        public String getTime_txt() {
            return time_txt;
        }

        public void setTime_txt(String time_txt) {
            this.time_txt = time_txt;
        }
    }
}
