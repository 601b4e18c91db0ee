/*
 * Holds a list-of-orders reply as Gson builds it from JSON: the top level carries data, msg and
 * status, and each element of data is a DataBean with its own nested status_act and yx_odd
 * objects. Gson fills the private fields by reflection using their exact names, so renaming a
 * field leaves it at its default. Keys the JSON lacks stay null, or 0 for an int. Every nested
 * class implements Serializable because Java serialization of the top object walks the whole tree
 * and fails on any non-null member that is not serializable.
 */
package com.landanex.aimi.business.bean.response.order;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class OrderLsResEntity implements Serializable {
    /**
     * Null when the reply has no data key, while an empty JSON array gives an empty list, so
     * callers must tell the two apart.
     */
    private List<OrderLsResEntity.DataBean> data;
    private String msg;
    /**
     * Plain int, so an absent key reads as 0. A quoted numeric string such as "1" still parses,
     * but non-numeric text makes Gson reject the whole reply.
     */
    private int status;

    public List<OrderLsResEntity.DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public static class DataBean implements Serializable {
        /**
         * Money values here are kept as String, so whatever text the server sends is stored
         * unchanged and any arithmetic needs an explicit parse by the caller.
         */
        private String amount_all;
        private String amount_notpay;
        private String atime_txt;
        private String cellphone;
        private String ch;
        private String ch_txt;
        private String customer;
        private String customer_cp;
        private String customerid;
        private String id;
        private String money_q;
        private String money_q_notpay;
        private String no;
        private String shop;
        /**
         * Null unless the reply includes a status_act object for this order, so read its three
         * text fields only after a null check.
         */
        private OrderLsResEntity.DataBean.Status_actBean status_act;
        /**
         * Unlike type_12, this is an int: JSON 1.0 reads as 1, but 1.5 makes Gson fail the parse
         * instead of truncating.
         */
        private int type;
        private String type_12;
        private String uid_cp;
        private String uname_cp;
        /**
         * Holds the chain yx_odd, smxd_qrcode, mecode, and each link may be null on its own, so
         * reaching mecode needs a null check at both levels.
         */
        private OrderLsResEntity.DataBean.Yx_oddBean yx_odd;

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

        public String getCh() {
            return ch;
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

        public String getCustomerid() {
            return customerid;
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

        public String getShop() {
            return shop;
        }

        public OrderLsResEntity.DataBean.Status_actBean getStatus_act() {
            return status_act;
        }

        public int getType() {
            return type;
        }

        public String getType_12() {
            return type_12;
        }

        public String getUid_cp() {
            return uid_cp;
        }

        public String getUname_cp() {
            return uname_cp;
        }

        public OrderLsResEntity.DataBean.Yx_oddBean getYx_odd() {
            return yx_odd;
        }

        public static class Status_actBean implements Serializable {
            private String status_pay_txt;
            private String status_rt_txt;
            private String status_send_txt;

            public String getStatus_pay_txt() {
                return status_pay_txt;
            }

            public String getStatus_rt_txt() {
                return status_rt_txt;
            }

            public String getStatus_send_txt() {
                return status_send_txt;
            }
        }

        public static class Yx_oddBean implements Serializable {
            private OrderLsResEntity.DataBean.Yx_oddBean.Smxd_qrcodeBean smxd_qrcode;

            public OrderLsResEntity.DataBean.Yx_oddBean.Smxd_qrcodeBean getSmxd_qrcode() {
                return smxd_qrcode;
            }

            /**
             * Same shape as YxOddBean.Smxd_qrcodeBean in this package but a distinct type, so a
             * value of one cannot be assigned to the other.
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
