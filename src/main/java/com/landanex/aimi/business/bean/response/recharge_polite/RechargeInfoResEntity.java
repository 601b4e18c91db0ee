/*
 * Carries a response made of an int status, a text message and one nested DataBean record, each
 * reachable through a plain getter and setter pair. No method here parses, validates or converts
 * anything, so every value is exactly what the setter or the deserializer stored. A field that was
 * never filled stays at the Java default, which is 0 for the outer status and null for all the
 * String fields and for data. Every DataBean field is a String, including the ones that hold
 * amounts or times, so callers must do any number or date parsing themselves and handle null and
 * malformed text.
 */
package com.landanex.aimi.business.bean.response.recharge_polite;

public class RechargeInfoResEntity {

    /**
     * A primitive int, so a missing value reads as 0 rather than null, unlike every other field in
     * this file.
     */
    private int status;
    private String msg;
    /**
     * Stays null until setData is called, so a chain such as getData().getTitle() throws
     * NullPointerException when no data object was filled in.
     */
    private DataBean data;

    /**
     * The getters in this file return the stored value unchanged, null included, unlike the report
     * entities in this document, whose getters swap null for an empty string.
     */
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
     * Static nested class, so it can be created and filled on its own without an outer
     * RechargeInfoResEntity instance. It holds 25 String fields with one plain getter and setter
     * each.
     */
    public static class DataBean {

        /**
         * Identifier fields are stored as text, so comparing two of them needs equals, not ==, and
         * a null id compares unequal to everything.
         */
        private String id;
        private String cpid;
        private String shopid_yd;
        private String uid_cp;
        private String title;
        /**
         * v_rech and v_give are kept as text. Something like Double.parseDouble(getV_rech())
         * throws NullPointerException when the field is null and NumberFormatException on an empty
         * or non-numeric string, so the caller has to guard both cases.
         */
        private String v_rech;
        private String v_give;
        private String txt_info;
        private String txt_rule;
        /**
         * This status is a String and is separate from the outer int status. Setting one never
         * changes the other, and a numeric comparison on this one needs parsing first.
         */
        private String status;
        private String uid_stop;
        /**
         * The time_*, timestr_* and *_txt fields are independent copies stored as received.
         * Nothing here converts between them or checks that the from value comes before the to
         * value.
         */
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
        private String status_txt;
        private String shop_name;
        /**
         * appid and appid0 are separate fields, and setting one leaves the other unchanged.
         */
        private String appid;
        private String appid0;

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

        public String getV_rech() {
            return v_rech;
        }

        public void setV_rech(String v_rech) {
            this.v_rech = v_rech;
        }

        public String getV_give() {
            return v_give;
        }

        public void setV_give(String v_give) {
            this.v_give = v_give;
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

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getAppid0() {
            return appid0;
        }

        public void setAppid0(String appid0) {
            this.appid0 = appid0;
        }
    }
}
