/*
 * Response wrapper for an order list, made of an int status, a message and a list of DataBean
 * rows. Each row carries an id, an order number, two names, two time values, three status codes,
 * five separate image fields numbered gdimg_0 to gdimg_4, an amount and a count, all kept as
 * String. Every row setter turns null into the empty string, and every getter does the same for a
 * field never set, so a caller never reads null from a row. The wrapper's msg and data get no such
 * default.
 */
package com.landanex.aimi.business.bean.response.custom;

import java.util.List;

public class Custom_order_lsResEntity {

    /**
     * amount_gd : 6,600.00
     * atime : 1546342032
     * cp_name : 天猫
     * customer_name : 张三
     * etime : 0
     * gdimg_0 :
     * gdimg_1 :
     * gdimg_2 :
     * gdimg_3 :
     * gdimg_4 :
     * id : 328
     * no : WEB08031728407
     * number : 6
     * status : 0
     * status_pay : 0
     * status_send : 0
     */
    /**
     * status : 200
     * msg : 成功！
     * data : [{"id":"458","no":"TB167461175000810081551634","cp_name":"","customer_name":"未填写","atime":"1550729520","status":"","status_pay":"3","status_send":"0","gdimg_1":"","gdimg_2":"","gdimg_3":"","gdimg_4":"","amount_gd":"6,600.00","etime":"0","number":"8"}]
     */

    private int status;
    private String msg;
    /**
     * Returned as stored, so this is null if setData was never called.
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

    public static class DataBean {
        private String id;
        private String no;
        private String cp_name;
        private String customer_name;
        private String atime;
        private String etime;
        /**
         * This row-level status is a String and separate from the wrapper's int status. The sample
         * shows it can be the empty string, so code that compares it with a number must handle
         * that case first.
         */
        private String status;
        /**
         * status_pay and status_send are codes kept as text, such as 3 and 0 in the sample;
         * comparing them as numbers needs parsing first.
         */
        private String status_pay;
        private String status_send;
        /**
         * The five images are separate fields, not a list. An image missing from the payload reads
         * back as the empty string, so test it with isEmpty, not against null.
         */
        private String gdimg_0;
        private String gdimg_1;
        private String gdimg_2;
        private String gdimg_3;
        private String gdimg_4;
        /**
         * amount_gd comes formatted with a thousands comma, as in 6,600.00, so Double.parseDouble
         * on the raw value throws NumberFormatException unless the comma is removed first.
         */
        private String amount_gd;
        /**
         * number is a count held as text, such as 6 or 8 in the samples.
         */
        private String number;

        public void setCp_name(String value) {
            this.cp_name = value == null ? "" : value;
        }

        public String getCp_name() {
            // The getter checks again because the field is null until a setter runs.
            return this.cp_name == null ? "" : this.cp_name;
        }

        public void setId(String value) {
            this.id = value == null ? "" : value;
        }

        public String getId() {
            return this.id == null ? "" : this.id;
        }

        public void setCustomer_name(String value) {
            this.customer_name = value == null ? "" : value;
        }

        public String getCustomer_name() {
            return this.customer_name == null ? "" : this.customer_name;
        }

        public void setNo(String value) {
            this.no = value == null ? "" : value;
        }

        public String getNo() {
            return this.no == null ? "" : this.no;
        }

        public void setGdimg_0(String value) {
            this.gdimg_0 = value == null ? "" : value;
        }

        public String getGdimg_0() {
            return this.gdimg_0 == null ? "" : this.gdimg_0;
        }

        public void setGdimg_1(String value) {
            this.gdimg_1 = value == null ? "" : value;
        }

        public String getGdimg_1() {
            return this.gdimg_1 == null ? "" : this.gdimg_1;
        }

        public void setGdimg_2(String value) {
            this.gdimg_2 = value == null ? "" : value;
        }

        public String getGdimg_2() {
            return this.gdimg_2 == null ? "" : this.gdimg_2;
        }

        public void setGdimg_3(String value) {
            this.gdimg_3 = value == null ? "" : value;
        }

        public String getGdimg_3() {
            return this.gdimg_3 == null ? "" : this.gdimg_3;
        }

        public void setGdimg_4(String value) {
            this.gdimg_4 = value == null ? "" : value;
        }

        public String getGdimg_4() {
            return this.gdimg_4 == null ? "" : this.gdimg_4;
        }

        public void setStatus(String value) {
            this.status = value == null ? "" : value;
        }

        public String getStatus() {
            return this.status == null ? "" : this.status;
        }

        public void setStatus_pay(String value) {
            this.status_pay = value == null ? "" : value;
        }

        public String getStatus_pay() {
            return this.status_pay == null ? "" : this.status_pay;
        }

        public void setStatus_send(String value) {
            this.status_send = value == null ? "" : value;
        }

        public String getStatus_send() {
            return this.status_send == null ? "" : this.status_send;
        }

        public void setNumber(String value) {
            this.number = value == null ? "" : value;
        }

        public String getNumber() {
            return this.number == null ? "" : this.number;
        }

        public void setAmount_gd(String value) {
            this.amount_gd = value == null ? "" : value;
        }

        public String getAmount_gd() {
            return this.amount_gd == null ? "" : this.amount_gd;
        }

        /**
         * atime is numeric text such as 1546342032, and no date conversion happens here.
         */
        public void setAtime(String value) {
            this.atime = value == null ? "" : value;
        }

        public String getAtime() {
            return this.atime == null ? "" : this.atime;
        }

        /**
         * An etime of 0 is stored as the text 0, not as the empty string.
         */
        public void setEtime(String value) {
            this.etime = value == null ? "" : value;
        }

        public String getEtime() {
            return this.etime == null ? "" : this.etime;
        }
    }
}
