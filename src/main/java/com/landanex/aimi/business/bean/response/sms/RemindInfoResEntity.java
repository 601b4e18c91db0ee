/*
 * Holds the reminder-settings reply as three levels of plain value objects. The outer object
 * carries an int status and a msg, data points to a DataBean, and DataBean.more points to a
 * MoreBean. Field names match the keys of the sample payload in the class comments, so renaming a
 * field breaks that match with the payload. No accessor parses values, so day counts and times
 * stay strings that callers must convert. Among the String accessors, only the tpl_title pair
 * replaces null with an empty string.
 */
package com.landanex.aimi.business.bean.response.sms;

public class RemindInfoResEntity {

    /**
     * status : 1
     * msg : ok
     * data : {"id":"5","cpid":"100003","shopid":"0","uid_cp":"500008","md":"hand","ch":"nok","more":{"days_nbook":"7","days_sms":"3"},"tplid":"tpl_123456","txt_sys":"系统","status":"0","timestr_do":"提醒时间","atime":"0","etime":"0","tpl_title":""}
     */

    private int status;
    private String msg;
    /**
     * data stays null until setData is called, and getData never builds one, so check it before
     * reading nested fields.
     */
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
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
     * status here is a String, unlike the int status of the outer object, so the two levels' codes
     * are compared differently; the sample has outer 1 and inner "0".
     */
    public static class DataBean {
        /**
         * id : 5
         * cpid : 100003
         * shopid : 0
         * uid_cp : 500008
         * md : hand
         * ch : nok
         * more : {"days_nbook":"7","days_sms":"3"}
         * tplid : tpl_123456
         * txt_sys : 系统
         * status : 0
         * timestr_do : 提醒时间
         * atime : 0
         * etime : 0
         * tpl_title :
         */

        private String id;
        private String cpid;
        private String shopid;
        private String uid_cp;
        private String md;
        private String ch;
        /**
         * Matches the nested more object in the sample rather than a string, and stays null until
         * setMore is called, so guard it before reading day counts.
         */
        private MoreBean more;
        private String tplid;
        private String txt_sys;
        private String status;
        private String timestr_do;
        private String atime;
        private String etime;
        private String tpl_title;

        /**
         * Returns an empty string rather than null, so callers can use the title directly even
         * when the sample leaves it empty or the field was never set.
         */
        public String getTpl_title() {
            return tpl_title == null ? "" : tpl_title;
        }

        public void setTpl_title(String tpl_title) {
            // Stores the same normalized value, so after any setter call the field itself is never
            // null.
            this.tpl_title = tpl_title == null ? "" : tpl_title;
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

        public String getShopid() {
            return shopid;
        }

        public void setShopid(String shopid) {
            this.shopid = shopid;
        }

        public String getUid_cp() {
            return uid_cp;
        }

        public void setUid_cp(String uid_cp) {
            this.uid_cp = uid_cp;
        }

        public String getMd() {
            return md;
        }

        public void setMd(String md) {
            this.md = md;
        }

        public String getCh() {
            return ch;
        }

        public void setCh(String ch) {
            this.ch = ch;
        }

        public MoreBean getMore() {
            return more;
        }

        public void setMore(MoreBean more) {
            this.more = more;
        }

        public String getTplid() {
            return tplid;
        }

        public void setTplid(String tplid) {
            this.tplid = tplid;
        }

        public String getTxt_sys() {
            return txt_sys;
        }

        public void setTxt_sys(String txt_sys) {
            this.txt_sys = txt_sys;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTimestr_do() {
            return timestr_do;
        }

        public void setTimestr_do(String timestr_do) {
            this.timestr_do = timestr_do;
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
    }

    /**
     * Declared beside DataBean rather than inside it, yet in this file only DataBean.more refers
     * to it; both values are numeric text such as "7" and "3", which need Integer.parseInt or
     * similar before any arithmetic.
     */
    public static class MoreBean {
        /**
         * days_nbook : 7
         * days_sms : 3
         */

        private String days_nbook;
        private String days_sms;

        public String getDays_nbook() {
            return days_nbook;
        }

        public void setDays_nbook(String days_nbook) {
            this.days_nbook = days_nbook;
        }

        public String getDays_sms() {
            return days_sms;
        }

        public void setDays_sms(String days_sms) {
            this.days_sms = days_sms;
        }
    }
}
