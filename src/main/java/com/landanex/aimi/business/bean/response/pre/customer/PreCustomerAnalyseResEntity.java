/*
 * Holds a response made of an int status, a message and a DataBean payload that pairs an InfoBean
 * with a RemarkBean. Both inner beans keep every value as a String behind plain getters and
 * setters, so nothing is parsed, checked or defaulted, and null goes in and comes back out
 * unchanged. RemarkBean has the same fields as InfoBean except xh_number and xh_amount, so code
 * copying one into the other has to skip those two. None of the classes implements Serializable.
 */
package com.landanex.aimi.business.bean.response.pre.customer;

public class PreCustomerAnalyseResEntity {

    /**
     * A primitive, so it reads 0 until setStatus is called, and an unset status cannot be told
     * apart from a status of 0.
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

    /**
     * Static nested classes hold no reference to an enclosing instance, so DataBean, InfoBean and
     * RemarkBean can each be built on their own with new and filled through setters.
     */
    public static class DataBean {

        /**
         * May be null if never set, so a chained read such as getInfo().getOd_number() needs a
         * check first.
         */
        private InfoBean info;
        /**
         * Filled separately from info; nothing in these classes links or syncs the two.
         */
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
         * Eleven String fields with no rule tying them together in code: a caller can set any
         * subset and the rest stay null.
         */
        public static class InfoBean {

            private String od_number;
            private String od_amount;
            /**
             * Present only in InfoBean, not in RemarkBean.
             */
            private String xh_number;
            private String xh_amount;
            private String od_timestr;
            private String od_day_ce;
            private String mb_timestr;
            private String md_day_ce;
            private String od_max_price;
            /**
             * The accessors follow each field name exactly, so od_amount_avg and mb_amount_ave
             * keep their different suffixes as they stand.
             */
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

            public String getXh_number() {
                return xh_number;
            }

            public void setXh_number(String xh_number) {
                this.xh_number = xh_number;
            }

            public String getXh_amount() {
                return xh_amount;
            }

            public void setXh_amount(String xh_amount) {
                this.xh_amount = xh_amount;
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
         * Nine fields, matching InfoBean minus xh_number and xh_amount; as a separate type, a
         * RemarkBean cannot stand in where an InfoBean is expected.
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
             * Stores the string as given, with no trimming or format check, so any numeric reading
             * of it is left to callers.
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
