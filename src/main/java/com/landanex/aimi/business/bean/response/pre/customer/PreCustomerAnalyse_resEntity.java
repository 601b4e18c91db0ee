/*
 * Holds a response of an int status, a message and a DataBean payload that pairs an InfoBean with
 * a RemarkBean. InfoBean and RemarkBean declare the same nine String fields with plain accessors,
 * so values pass through unchanged, null included, and moving data from one to the other is a
 * field-by-field copy through getters and setters. No class here implements Serializable, and the
 * static nesting lets each bean be created without an enclosing instance.
 */
package com.landanex.aimi.business.bean.response.pre.customer;

public class PreCustomerAnalyse_resEntity {

    /**
     * Defaults to 0 before setStatus, since an int cannot hold null.
     */
    private int status;
    private String msg;
    /**
     * Null until setData is called; the getter does not create a DataBean on demand.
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
     * Both fields start null and the getters return whatever was last set, so
     * getData().getInfo().getOd_number() throws NullPointerException if any link was never set.
     */
    public static class DataBean {

        private InfoBean info;
        private RemarkBean remark;

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public RemarkBean getRemark() {
            return remark;
        }

        public void setRemark(RemarkBean remark) {
            this.remark = remark;
        }

        /**
         * Every field is a String stored and returned as is, with no defaults, trimming or format
         * checks.
         */
        public static class InfoBean {

            private String od_number;
            private String od_amount;
            private String od_timestr;
            private String od_day_ce;
            private String mb_timestr;
            private String md_day_ce;
            /**
             * If these hold digits, compareTo orders them as text, so "9" comes after "10".
             */
            private String od_max_price;
            private String od_amount_avg;
            private String mb_amount_ave;

            public String getOd_number() {
                return od_number;
            }

            public void setOd_number(String od_number) {
                this.od_number = od_number;
            }

            public String getOd_amount() {
                return od_amount;
            }

            public void setOd_amount(String od_amount) {
                this.od_amount = od_amount;
            }

            public String getOd_timestr() {
                return od_timestr;
            }

            public void setOd_timestr(String od_timestr) {
                this.od_timestr = od_timestr;
            }

            public String getOd_day_ce() {
                return od_day_ce;
            }

            public void setOd_day_ce(String od_day_ce) {
                this.od_day_ce = od_day_ce;
            }

            public String getMb_timestr() {
                return mb_timestr;
            }

            public void setMb_timestr(String mb_timestr) {
                this.mb_timestr = mb_timestr;
            }

            public String getMd_day_ce() {
                return md_day_ce;
            }

            public void setMd_day_ce(String md_day_ce) {
                this.md_day_ce = md_day_ce;
            }

            public String getOd_max_price() {
                return od_max_price;
            }

            public void setOd_max_price(String od_max_price) {
                this.od_max_price = od_max_price;
            }

            public String getOd_amount_avg() {
                return od_amount_avg;
            }

            public void setOd_amount_avg(String od_amount_avg) {
                this.od_amount_avg = od_amount_avg;
            }

            public String getMb_amount_ave() {
                return mb_amount_ave;
            }

            public void setMb_amount_ave(String mb_amount_ave) {
                this.mb_amount_ave = mb_amount_ave;
            }
        }

        /**
         * Same fields and types as InfoBean, yet a distinct class, so neither can be assigned or
         * cast to the other; code filling both must call each setter on each object.
         */
        public static class RemarkBean {

            private String od_number;
            private String od_amount;
            private String od_timestr;
            private String od_day_ce;
            private String mb_timestr;
            private String md_day_ce;
            private String od_max_price;
            private String od_amount_avg;
            private String mb_amount_ave;

            public String getOd_number() {
                return od_number;
            }

            /**
             * Keeps the reference given; String is immutable, so nothing done elsewhere can change
             * the stored value.
             */
            public void setOd_number(String od_number) {
                this.od_number = od_number;
            }

            public String getOd_amount() {
                return od_amount;
            }

            public void setOd_amount(String od_amount) {
                this.od_amount = od_amount;
            }

            public String getOd_timestr() {
                return od_timestr;
            }

            public void setOd_timestr(String od_timestr) {
                this.od_timestr = od_timestr;
            }

            public String getOd_day_ce() {
                return od_day_ce;
            }

            public void setOd_day_ce(String od_day_ce) {
                this.od_day_ce = od_day_ce;
            }

            public String getMb_timestr() {
                return mb_timestr;
            }

            public void setMb_timestr(String mb_timestr) {
                this.mb_timestr = mb_timestr;
            }

            public String getMd_day_ce() {
                return md_day_ce;
            }

            public void setMd_day_ce(String md_day_ce) {
                this.md_day_ce = md_day_ce;
            }

            public String getOd_max_price() {
                return od_max_price;
            }

            public void setOd_max_price(String od_max_price) {
                this.od_max_price = od_max_price;
            }

            public String getOd_amount_avg() {
                return od_amount_avg;
            }

            /**
             * The accessors follow each field name exactly, so od_amount_avg and mb_amount_ave
             * keep their different suffixes as they stand.
             */
            public void setOd_amount_avg(String od_amount_avg) {
                this.od_amount_avg = od_amount_avg;
            }

            public String getMb_amount_ave() {
                return mb_amount_ave;
            }

            public void setMb_amount_ave(String mb_amount_ave) {
                this.mb_amount_ave = mb_amount_ave;
            }
        }
    }
}
