/*
 * Holds a payment-order reply in three levels. data has atime_txt, recdid, rece and order_ls; each
 * OrderLsBean groups LsBean rows under one time string; each LsBean has id, no and amount_notpay.
 * A row is reached as getData().getOrder_ls().get(i).getLs().get(j), and any level can be null
 * when its key is missing.
 */
package com.landanex.aimi.business.bean.response.stock;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class PaymentOrderList_ResEntity implements Serializable {
    private PaymentOrderList_ResEntity.DataBean data;

    public PaymentOrderList_ResEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String atime_txt;
        private List<PaymentOrderList_ResEntity.DataBean.OrderLsBean> order_ls;
        private String recdid;
        private String rece;

        public String getAtime_txt() {
            return atime_txt;
        }

        public List<PaymentOrderList_ResEntity.DataBean.OrderLsBean> getOrder_ls() {
            return order_ls;
        }

        public String getRecdid() {
            return recdid;
        }

        public String getRece() {
            return rece;
        }

        public static class OrderLsBean implements Serializable {
            private List<PaymentOrderList_ResEntity.DataBean.OrderLsBean.LsBean> ls;
            private String time;

            public List<PaymentOrderList_ResEntity.DataBean.OrderLsBean.LsBean> getLs() {
                return ls;
            }

            public String getTime() {
                return time;
            }

            public static class LsBean implements Serializable {
                /**
                 * Kept as a string, unlike the double amount_notpay in CgOrderPay_ResEntity.
                 * Totalling rows means parsing each value and handling null or non-numeric text;
                 * for example, rows "12.50" and "7.5" parse to a sum of 20.0.
                 */
                private String amount_notpay;
                private String id;
                private String no;

                public String getAmount_notpay() {
                    return amount_notpay;
                }

                public String getId() {
                    return id;
                }

                public String getNo() {
                    return no;
                }
            }
        }
    }
}
