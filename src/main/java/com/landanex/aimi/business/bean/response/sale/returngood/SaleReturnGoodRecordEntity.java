/*
 * Models a response in three nested levels: an int status and message with a DataBean, the
 * DataBean's list of LsBean records, and each record's list of SkuLsBean entries. Every level is a
 * plain mutable holder whose setters store the value as given and whose getters return it
 * unchanged, with no checks, defaults or conversion. A field never set therefore reads as null, or
 * as 0 for the outer int status, so code that walks getData, then getLs, then getSku_ls has to
 * guard every step against null itself.
 */
package com.landanex.aimi.business.bean.response.sale.returngood;

import java.util.List;

public class SaleReturnGoodRecordEntity {

    /**
     * The outer status is a primitive int and reads 0 when never set, while the per-record status
     * in LsBean is a String that reads null; the two cannot be compared directly without a
     * conversion.
     */
    private int status;
    private String msg;
    /**
     * Null until setData is called; getData returns this same instance, so nothing here creates an
     * empty DataBean on demand.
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
     * Adds no state beyond its single list, so an empty result and a missing one differ only in
     * whether ls is an empty list or null.
     */
    public static class DataBean {
        /**
         * getLs returns this stored list itself, not a copy, so adding to or clearing it through
         * the returned reference changes what every later getLs call sees.
         */
        private List<LsBean> ls;

        public List<LsBean> getLs() {
            return ls;
        }

        public void setLs(List<LsBean> ls) {
            this.ls = ls;
        }

        /**
         * One record; every field, including the amount and money values, is a String, so any
         * arithmetic needs a parse by the caller, and an empty or non-numeric value fails at that
         * parse, not when it is set here.
         */
        public static class LsBean {

            private String id;
            private String cpid;
            private String ch;
            private String customerid;
            private String uid_cp;
            private String odid;
            private String gdid;
            private String cellphone;
            /**
             * The rt_ amount and money fields are independent strings; nothing in this class sums
             * them or checks that rt_money agrees with rt_money_as, rt_money_q or rt_money_b.
             */
            private String rt_amount;
            private String rt_money;
            private String rt_money_as;
            private String rt_money_q;
            private String rt_money_b;
            private String reason;
            private String txt;
            private String txt_cp;
            private String status;
            private String etime_cp;
            /**
             * atime and etime are stored apart from atime_txt and etime_txt, just as ch and status
             * are stored apart from ch_txt and status_txt; setting one of a pair never updates the
             * other, so code that changes a raw value must also set its text partner if both are
             * shown.
             */
            private String atime;
            private String etime;
            private String atime_txt;
            private String etime_txt;
            private String ch_txt;
            private String status_txt;
            private String uname_cp;
            private String gdname;
            /**
             * sku_info is one String while sku_ls is a structured list; separate setters fill them
             * and nothing keeps the two in step.
             */
            private String sku_info;
            private List<SkuLsBean> sku_ls;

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

            public String getCh() {
                return ch;
            }

            public void setCh(String ch) {
                this.ch = ch;
            }

            public String getCustomerid() {
                return customerid;
            }

            public void setCustomerid(String customerid) {
                this.customerid = customerid;
            }

            public String getUid_cp() {
                return uid_cp;
            }

            public void setUid_cp(String uid_cp) {
                this.uid_cp = uid_cp;
            }

            public String getOdid() {
                return odid;
            }

            public void setOdid(String odid) {
                this.odid = odid;
            }

            public String getGdid() {
                return gdid;
            }

            public void setGdid(String gdid) {
                this.gdid = gdid;
            }

            public String getCellphone() {
                return cellphone;
            }

            public void setCellphone(String cellphone) {
                this.cellphone = cellphone;
            }

            public String getRt_amount() {
                return rt_amount;
            }

            public void setRt_amount(String rt_amount) {
                this.rt_amount = rt_amount;
            }

            public String getRt_money() {
                return rt_money;
            }

            public void setRt_money(String rt_money) {
                this.rt_money = rt_money;
            }

            public String getRt_money_as() {
                return rt_money_as;
            }

            public void setRt_money_as(String rt_money_as) {
                this.rt_money_as = rt_money_as;
            }

            public String getRt_money_q() {
                return rt_money_q;
            }

            public void setRt_money_q(String rt_money_q) {
                this.rt_money_q = rt_money_q;
            }

            public String getRt_money_b() {
                return rt_money_b;
            }

            public void setRt_money_b(String rt_money_b) {
                this.rt_money_b = rt_money_b;
            }

            public String getReason() {
                return reason;
            }

            public void setReason(String reason) {
                this.reason = reason;
            }

            public String getTxt() {
                return txt;
            }

            public void setTxt(String txt) {
                this.txt = txt;
            }

            public String getTxt_cp() {
                return txt_cp;
            }

            public void setTxt_cp(String txt_cp) {
                this.txt_cp = txt_cp;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getEtime_cp() {
                return etime_cp;
            }

            public void setEtime_cp(String etime_cp) {
                this.etime_cp = etime_cp;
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

            public String getAtime_txt() {
                return atime_txt;
            }

            public void setAtime_txt(String atime_txt) {
                this.atime_txt = atime_txt;
            }

            public String getEtime_txt() {
                return etime_txt;
            }

            public void setEtime_txt(String etime_txt) {
                this.etime_txt = etime_txt;
            }

            public String getCh_txt() {
                return ch_txt;
            }

            public void setCh_txt(String ch_txt) {
                this.ch_txt = ch_txt;
            }

            public String getStatus_txt() {
                return status_txt;
            }

            public void setStatus_txt(String status_txt) {
                this.status_txt = status_txt;
            }

            public String getUname_cp() {
                return uname_cp;
            }

            public void setUname_cp(String uname_cp) {
                this.uname_cp = uname_cp;
            }

            public String getGdname() {
                return gdname;
            }

            public void setGdname(String gdname) {
                this.gdname = gdname;
            }

            /**
             * Returns the stored list reference or null; callers iterating it must check for null
             * first.
             */
            public List<SkuLsBean> getSku_ls() {
                return sku_ls;
            }

            public void setSku_ls(List<SkuLsBean> sku_ls) {
                this.sku_ls = sku_ls;
            }

            public String getSku_info() {
                return sku_info;
            }

            public void setSku_info(String sku_info) {
                this.sku_info = sku_info;
            }

            /**
             * One entry of a record's sku_ls list, pairing specid and unitid with spec_title and
             * unit_title alongside the number_rt and price_rt strings.
             */
            public static class SkuLsBean {

                private String specid;
                private String unitid;
                /**
                 * number_rt and price_rt are strings, so any line total has to be computed by the
                 * caller after parsing both; this class offers no derived value of its own, unlike
                 * the price helpers on the search item class.
                 */
                private String number_rt;
                private String price_rt;
                private String unit_title;
                private String spec_title;

                public String getSpecid() {
                    return specid;
                }

                public void setSpecid(String specid) {
                    this.specid = specid;
                }

                public String getUnitid() {
                    return unitid;
                }

                public void setUnitid(String unitid) {
                    this.unitid = unitid;
                }

                public String getNumber_rt() {
                    return number_rt;
                }

                public void setNumber_rt(String number_rt) {
                    this.number_rt = number_rt;
                }

                public String getPrice_rt() {
                    return price_rt;
                }

                public void setPrice_rt(String price_rt) {
                    this.price_rt = price_rt;
                }

                public String getUnit_title() {
                    return unit_title;
                }

                public void setUnit_title(String unit_title) {
                    this.unit_title = unit_title;
                }

                public String getSpec_title() {
                    return spec_title;
                }

                public void setSpec_title(String spec_title) {
                    this.spec_title = spec_title;
                }
            }
        }
    }
}
