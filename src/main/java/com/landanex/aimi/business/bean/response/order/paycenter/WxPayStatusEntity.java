/*
 * Holds a payment-status response with the same three-level layout as the plain pay-status bean:
 * an outer int code and message, a data object, and an order record inside it. It differs in that
 * the data object's status is an int, the data object carries two untyped extra fields, and the
 * order-record class is nested inside the data class. Every field starts at its Java default and
 * changes only through its setter, which stores the argument unchecked, while getters return the
 * stored reference. Every class in the graph is Serializable, so an instance can be written with
 * Java serialization as long as the values in its Object fields are serializable too.
 */
package com.landanex.aimi.business.bean.response.order.paycenter;

import java.io.Serializable;

/**
 * Mutable and unsynchronized, so an instance written by one thread while another reads it needs
 * outside locking.
 */
public class WxPayStatusEntity implements Serializable {

    /**
     * Zero when never set, which cannot be told apart from an explicit zero code.
     */
    private int status;
    private String msg;
    /**
     * Null until setData is called, and getData().getOrder_info() throws NullPointerException on
     * an unset response.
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
     * Static, so it can be created with new WxPayStatusEntity.DataBean() without an outer
     * instance.
     */
    public static class DataBean implements Serializable {

        private String payno;
        /**
         * An int here where the plain pay-status bean uses a String, so code moving values between
         * the two must convert; an absent value reads as 0.
         */
        private int status;
        private String status_txt;
        private String status_p3;
        private String status_p3_txt;
        /**
         * Refers to the OrderInfoBean declared inside this class,
         * WxPayStatusEntity.DataBean.OrderInfoBean, not the one in the plain pay-status bean.
         */
        private OrderInfoBean order_info;
        /**
         * Both this field and cp_info are untyped Object, so readers must check the runtime class
         * with instanceof before casting.
         */
        private Object pay_types;
        private Object cp_info;

        public String getPayno() {
            return payno;
        }

        public void setPayno(String payno) {
            this.payno = payno;
        }

        /**
         * Returns the primitive, never null; 0 stands for both an unset value and a stored 0.
         */
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getStatus_txt() {
            return status_txt;
        }

        public void setStatus_txt(String status_txt) {
            this.status_txt = status_txt;
        }

        public String getStatus_p3() {
            return status_p3;
        }

        public void setStatus_p3(String status_p3) {
            this.status_p3 = status_p3;
        }

        public String getStatus_p3_txt() {
            return status_p3_txt;
        }

        public void setStatus_p3_txt(String status_p3_txt) {
            this.status_p3_txt = status_p3_txt;
        }

        public OrderInfoBean getOrder_info() {
            return order_info;
        }

        public void setOrder_info(OrderInfoBean order_info) {
            this.order_info = order_info;
        }

        /**
         * Hands back the stored object unchanged; its shape is fixed only by whatever set it.
         */
        public Object getPay_types() {
            return pay_types;
        }

        public void setPay_types(Object pay_types) {
            this.pay_types = pay_types;
        }

        public Object getCp_info() {
            return cp_info;
        }

        public void setCp_info(Object cp_info) {
            this.cp_info = cp_info;
        }

        /**
         * Declared inside DataBean, so its full name is WxPayStatusEntity.DataBean.OrderInfoBean;
         * it has the same fields as the other OrderInfoBean but is a different type, so neither
         * can be assigned to the other.
         */
        public static class OrderInfoBean implements Serializable {

            private String id;
            private String payno;
            private String app;
            private String cpid;
            private String uid;
            /**
             * Like skey_p3, openid and status_app_txt, this field is an Object, so it accepts any
             * value and readers must cast; a non-serializable value would make Java serialization
             * of the whole response fail.
             */
            private Object isys;
            private String paytype;
            private String p3no;
            private String objtype;
            private String objid;
            private String objno;
            private String goods;
            private String skey;
            private Object skey_p3;
            /**
             * Amounts are strings, and parsing with new BigDecimal throws NullPointerException on
             * null and NumberFormatException on text that is not a number.
             */
            private String amount;
            private String amount_p3;
            private String currency;
            private String currency_p3;
            private Object openid;
            /**
             * A String, unlike the int DataBean.status above; no code ties the two values
             * together.
             */
            private String status;
            private String status_p3;
            private String status_p3_txt;
            private String status_app;
            private Object status_app_txt;
            private String ch_donoe;
            private String paytime;
            private String ptime;
            private String atime;
            private String etime;
            /**
             * The *_txt fields are stored apart from their base fields, so updating status or a
             * time leaves its text form as it was.
             */
            private String status_txt;
            private String ptime_txt;
            private String atime_txt;
            private String etime_txt;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getPayno() {
                return payno;
            }

            public void setPayno(String payno) {
                this.payno = payno;
            }

            public String getApp() {
                return app;
            }

            public void setApp(String app) {
                this.app = app;
            }

            public String getCpid() {
                return cpid;
            }

            public void setCpid(String cpid) {
                this.cpid = cpid;
            }

            public String getUid() {
                return uid;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public Object getIsys() {
                return isys;
            }

            public void setIsys(Object isys) {
                this.isys = isys;
            }

            public String getPaytype() {
                return paytype;
            }

            public void setPaytype(String paytype) {
                this.paytype = paytype;
            }

            public String getP3no() {
                return p3no;
            }

            public void setP3no(String p3no) {
                this.p3no = p3no;
            }

            public String getObjtype() {
                return objtype;
            }

            public void setObjtype(String objtype) {
                this.objtype = objtype;
            }

            public String getObjid() {
                return objid;
            }

            public void setObjid(String objid) {
                this.objid = objid;
            }

            public String getObjno() {
                return objno;
            }

            public void setObjno(String objno) {
                this.objno = objno;
            }

            public String getGoods() {
                return goods;
            }

            public void setGoods(String goods) {
                this.goods = goods;
            }

            public String getSkey() {
                return skey;
            }

            public void setSkey(String skey) {
                this.skey = skey;
            }

            /**
             * Result may be null or any class, since the setter accepts any Object.
             */
            public Object getSkey_p3() {
                return skey_p3;
            }

            public void setSkey_p3(Object skey_p3) {
                this.skey_p3 = skey_p3;
            }

            /**
             * Returns the stored text reference, or null when never set.
             */
            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getAmount_p3() {
                return amount_p3;
            }

            public void setAmount_p3(String amount_p3) {
                this.amount_p3 = amount_p3;
            }

            public String getCurrency() {
                return currency;
            }

            public void setCurrency(String currency) {
                this.currency = currency;
            }

            public String getCurrency_p3() {
                return currency_p3;
            }

            public void setCurrency_p3(String currency_p3) {
                this.currency_p3 = currency_p3;
            }

            public Object getOpenid() {
                return openid;
            }

            public void setOpenid(Object openid) {
                this.openid = openid;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getStatus_p3() {
                return status_p3;
            }

            public void setStatus_p3(String status_p3) {
                this.status_p3 = status_p3;
            }

            public String getStatus_p3_txt() {
                return status_p3_txt;
            }

            public void setStatus_p3_txt(String status_p3_txt) {
                this.status_p3_txt = status_p3_txt;
            }

            public String getStatus_app() {
                return status_app;
            }

            public void setStatus_app(String status_app) {
                this.status_app = status_app;
            }

            public Object getStatus_app_txt() {
                return status_app_txt;
            }

            public void setStatus_app_txt(Object status_app_txt) {
                this.status_app_txt = status_app_txt;
            }

            public String getCh_donoe() {
                return ch_donoe;
            }

            public void setCh_donoe(String ch_donoe) {
                this.ch_donoe = ch_donoe;
            }

            public String getPaytime() {
                return paytime;
            }

            public void setPaytime(String paytime) {
                this.paytime = paytime;
            }

            public String getPtime() {
                return ptime;
            }

            /**
             * Time fields take any string; no format check happens on set.
             */
            public void setPtime(String ptime) {
                this.ptime = ptime;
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

            public String getPtime_txt() {
                return ptime_txt;
            }

            public void setPtime_txt(String ptime_txt) {
                this.ptime_txt = ptime_txt;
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

            /**
             * Like every other setter here, stores the reference as given and returns nothing, so
             * calls cannot be chained.
             */
            public void setEtime_txt(String etime_txt) {
                this.etime_txt = etime_txt;
            }
        }
    }
}
