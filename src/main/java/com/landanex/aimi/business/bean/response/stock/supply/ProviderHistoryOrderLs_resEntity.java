/*
 * Models the supplier restock history response: an integer status, a message and a list of order
 * beans. The top-level accessors pass values through unchanged, while the order bean maps null to
 * an empty string on every field but the supplier name, so list code can bind most text without
 * null checks.
 */
package com.landanex.aimi.business.bean.response.stock.supply;

import java.util.List;

/**
 * 供应商补货历史
 */

public class ProviderHistoryOrderLs_resEntity {

    /**
     * Raw status code from the response; nothing here sets a default, so an unset value reads as
     * 0.
     */
    private int status;
    private String msg;
    /**
     * Stays null until set, and getData returns it as is, so callers must check before iterating.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One historical order. Apart from supper_name, every field is guarded in both setter and
     * getter, because a field that was never set still starts as null.
     */
    public static class DataBean {

        private String id;
        private String no;
        private String cp_name;
        /**
         * Five fixed image slots rather than a list; each is read on its own, and an unset one
         * reads as an empty string.
         */
        private String gdimg_0;
        private String gdimg_1;
        private String gdimg_2;
        private String gdimg_3;
        private String gdimg_4;
        private String status;
        private String status_pay;
        private String status_send;
        /**
         * Quantity and amount are strings; code that parses them must handle the empty string that
         * a null becomes.
         */
        private String number;
        private String amount_gd;
        private String atime;
        private String etime;
        private String supper_name;

        public void setCp_name(String cp_name) {
            this.cp_name = cp_name == null ? "" : cp_name;
        }

        public String getCp_name() {
            return cp_name == null ? "" : cp_name;
        }

        public void setId(String id) {
            this.id = id == null ? "" : id;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        /**
         * Unlike the other fields, the supplier name is returned exactly as stored and can be
         * null.
         */
        public String getSupper_name() {
            return supper_name;
        }

        public void setSupper_name(String supper_name) {
            this.supper_name = supper_name;
        }

        public void setNo(String no) {
            this.no = no == null ? "" : no;
        }

        public String getNo() {
            return no == null ? "" : no;
        }

        public void setGdimg_0(String gdimg_0) {
            this.gdimg_0 = gdimg_0 == null ? "" : gdimg_0;
        }

        public String getGdimg_0() {
            return gdimg_0 == null ? "" : gdimg_0;
        }

        public void setGdimg_1(String gdimg_1) {
            this.gdimg_1 = gdimg_1 == null ? "" : gdimg_1;
        }

        public String getGdimg_1() {
            return gdimg_1 == null ? "" : gdimg_1;
        }

        public void setGdimg_2(String gdimg_2) {
            this.gdimg_2 = gdimg_2 == null ? "" : gdimg_2;
        }

        public String getGdimg_2() {
            return gdimg_2 == null ? "" : gdimg_2;
        }

        public void setGdimg_3(String gdimg_3) {
            this.gdimg_3 = gdimg_3 == null ? "" : gdimg_3;
        }

        public String getGdimg_3() {
            return gdimg_3 == null ? "" : gdimg_3;
        }

        public void setGdimg_4(String gdimg_4) {
            this.gdimg_4 = gdimg_4 == null ? "" : gdimg_4;
        }

        public String getGdimg_4() {
            return gdimg_4 == null ? "" : gdimg_4;
        }

        /**
         * Three separate status strings are kept; each getter yields an empty string rather than
         * null when unset.
         */
        public void setStatus(String status) {
            this.status = status == null ? "" : status;
        }

        public String getStatus() {
            return status == null ? "" : status;
        }

        public void setStatus_pay(String status_pay) {
            this.status_pay = status_pay == null ? "" : status_pay;
        }

        public String getStatus_pay() {
            return status_pay == null ? "" : status_pay;
        }

        public void setStatus_send(String status_send) {
            this.status_send = status_send == null ? "" : status_send;
        }

        public String getStatus_send() {
            return status_send == null ? "" : status_send;
        }

        public void setNumber(String number) {
            this.number = number == null ? "" : number;
        }

        public String getNumber() {
            return number == null ? "" : number;
        }

        public void setAmount_gd(String amount_gd) {
            this.amount_gd = amount_gd == null ? "" : amount_gd;
        }

        public String getAmount_gd() {
            return amount_gd == null ? "" : amount_gd;
        }

        /**
         * Start and end times stay as raw strings; no parsing or format check happens here.
         */
        public void setAtime(String atime) {
            this.atime = atime == null ? "" : atime;
        }

        public String getAtime() {
            return atime == null ? "" : atime;
        }

        public void setEtime(String etime) {
            this.etime = etime == null ? "" : etime;
        }

        public String getEtime() {
            return etime == null ? "" : etime;
        }
    }
}
