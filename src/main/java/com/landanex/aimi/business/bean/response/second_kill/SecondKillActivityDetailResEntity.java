/*
 * Models one response carrying a status code, a message and a data block with an order list and
 * three summary figures. DataBean's summary getters and setters turn null into an empty string, so
 * those three values are never null when read. The ls list and most LsBean fields pass null
 * through unchanged. Objects stay null until their setter is called, and status stays 0.
 */
package com.landanex.aimi.business.bean.response.second_kill;

import java.io.Serializable;
import java.util.List;

public class SecondKillActivityDetailResEntity implements Serializable {

    /**
     * Primitive int, so it reads 0 when no value was ever set.
     */
    private int status;
    private String msg;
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

    public static class DataBean {

        /**
         * Stored and returned as the same list reference with no null guard; a caller that never
         * set it gets null and must check before iterating.
         */
        private List<LsBean> ls;
        private String od_num;
        private String od_amount;
        private String od_nopay;

        /**
         * Null-safe both ways: setOd_num(null) stores an empty string, and even a null written
         * straight into the field comes back as an empty string here.
         */
        public String getOd_num() {
            return od_num == null ? "" : od_num;
        }

        public void setOd_num(String od_num) {
            this.od_num = od_num == null ? "" : od_num;
        }

        public String getOd_amount() {
            return od_amount == null ? "" : od_amount;
        }

        public void setOd_amount(String od_amount) {
            this.od_amount = od_amount == null ? "" : od_amount;
        }

        public String getOd_nopay() {
            return od_nopay == null ? "" : od_nopay;
        }

        public void setOd_nopay(String od_nopay) {
            this.od_nopay = od_nopay == null ? "" : od_nopay;
        }

        public List<LsBean> getLs() {
            return ls;
        }

        public void setLs(List<LsBean> ls) {
            this.ls = ls;
        }

    }

    /**
     * Describes one entry of ls; unlike DataBean it implements Serializable.
     */
    public static class LsBean implements Serializable {

        private String id;
        private String u_name;
        private String sell_name;
        private String atime_txt;
        private String amount;
        private String status_pay_title;
        private String status_pay_title2;
        private String status_title;
        private String no;
        private String shopid_yd;
        private String group_name;

        /**
         * Only this LsBean field is guarded against null; getStatus_pay_title and the other
         * getters return whatever was stored, including null.
         */
        public String getStatus_pay_title2() {
            return status_pay_title2 == null ? "" : status_pay_title2;
        }

        public void setStatus_pay_title2(String status_pay_title2) {
            this.status_pay_title2 = status_pay_title2 == null ? "" : status_pay_title2;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getU_name() {
            return u_name;
        }

        public void setU_name(String u_name) {
            this.u_name = u_name;
        }

        public String getSell_name() {
            return sell_name;
        }

        public void setSell_name(String sell_name) {
            this.sell_name = sell_name;
        }

        public String getAtime_txt() {
            return atime_txt;
        }

        public void setAtime_txt(String atime_txt) {
            this.atime_txt = atime_txt;
        }

        /**
         * Kept as text, so totalling entries requires parsing each amount first, with null and
         * empty values handled by the caller.
         */
        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getStatus_pay_title() {
            return status_pay_title;
        }

        public void setStatus_pay_title(String status_pay_title) {
            this.status_pay_title = status_pay_title;
        }

        public String getStatus_title() {
            return status_title;
        }

        public void setStatus_title(String status_title) {
            this.status_title = status_title;
        }

        public String getNo() {
            return no;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public String getShopid_yd() {
            return shopid_yd;
        }

        public void setShopid_yd(String shopid_yd) {
            this.shopid_yd = shopid_yd;
        }

        public String getGroup_name() {
            return group_name;
        }

        public void setGroup_name(String group_name) {
            this.group_name = group_name;
        }
    }
}
