/*
 * Reads a page of order rows from the top-level data array. Each DataBean entry has amount, money,
 * customer, time and number strings, a status_act object with status_pay_txt and status_rt_txt,
 * and a yx_odd object that nests smxd_qrcode holding a mecode string.
 */
package com.landanex.aimi.business.bean.response.order;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class OrderCloudLsResEntity implements Serializable {
    private List<OrderCloudLsResEntity.DataBean> data;

    public List<OrderCloudLsResEntity.DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * Amounts arrive as strings in pairs: amount_all with amount_notpay and money_q with
         * money_q_notpay. Nothing here derives one from the other or checks that they agree.
         */
        private String amount_all;
        private String amount_notpay;
        private String atime_txt;
        private String cellphone;
        private String ch_txt;
        private String customer;
        private String customer_cp;
        private String id;
        private String money_q;
        private String money_q_notpay;
        private String no;
        /**
         * Null when the row has no status_act key, so check getStatus_act() before reading its
         * text fields.
         */
        private OrderCloudLsResEntity.DataBean.Status_actBean status_act;
        /**
         * A string, so comparisons must use equals, not numeric checks.
         */
        private String type;
        /**
         * Reaching mecode takes getYx_odd().getSmxd_qrcode().getMecode(). Either object is null
         * when its key is missing, and an unguarded chain then throws NullPointerException.
         */
        private OrderCloudLsResEntity.DataBean.Yx_oddBean yx_odd;

        public String getAmount_all() {
            return amount_all;
        }

        public String getAmount_notpay() {
            return amount_notpay;
        }

        public String getAtime_txt() {
            return atime_txt;
        }

        public String getCellphone() {
            return cellphone;
        }

        public String getCh_txt() {
            return ch_txt;
        }

        public String getCustomer() {
            return customer;
        }

        public String getCustomer_cp() {
            return customer_cp;
        }

        public String getId() {
            return id;
        }

        public String getMoney_q() {
            return money_q;
        }

        public String getMoney_q_notpay() {
            return money_q_notpay;
        }

        public String getNo() {
            return no;
        }

        public OrderCloudLsResEntity.DataBean.Status_actBean getStatus_act() {
            return status_act;
        }

        public String getType() {
            return type;
        }

        public OrderCloudLsResEntity.DataBean.Yx_oddBean getYx_odd() {
            return yx_odd;
        }

        public static class Status_actBean implements Serializable {
            private String status_pay_txt;
            private String status_rt_txt;

            public String getStatus_pay_txt() {
                return status_pay_txt;
            }

            public String getStatus_rt_txt() {
                return status_rt_txt;
            }
        }

        public static class Yx_oddBean implements Serializable {
            private OrderCloudLsResEntity.DataBean.Yx_oddBean.Smxd_qrcodeBean smxd_qrcode;

            public OrderCloudLsResEntity.DataBean.Yx_oddBean.Smxd_qrcodeBean getSmxd_qrcode() {
                return smxd_qrcode;
            }

            /**
             * Holds only the mecode string; Gson ignores any other keys inside smxd_qrcode.
             */
            public static class Smxd_qrcodeBean implements Serializable {
                private String mecode;

                public String getMecode() {
                    return mecode;
                }
            }
        }
    }
}
