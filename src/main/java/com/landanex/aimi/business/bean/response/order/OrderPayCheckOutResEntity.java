/*
 * Holds a checkout reply for paying an order. Its data carries the unpaid amount, the customer's
 * company and name, money_my, and two lists of payment entries, one of which uses the
 * SysPayLsEntity type in this package.
 */
package com.landanex.aimi.business.bean.response.order;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class OrderPayCheckOutResEntity implements Serializable {
    private OrderPayCheckOutResEntity.DataBean data;

    public OrderPayCheckOutResEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * Float here, unlike the String amount_notpay in OrderLsResEntity, so JSON 12345.67 is
         * stored as 12345.669921875 and display code should round rather than print the raw value.
         */
        private float amount_notpay;
        private OrderPayCheckOutResEntity.DataBean.Customer_infoBean customer_info;
        private String money_my;
        private List<OrderPayCheckOutResEntity.DataBean.PayLsBean> pay_ls;
        /**
         * Elements are the top-level SysPayLsEntity rather than a nested class, so changing that
         * class's fields changes how this list parses.
         */
        private List<SysPayLsEntity> pay_ls_sys;

        public float getAmount_notpay() {
            return amount_notpay;
        }

        public OrderPayCheckOutResEntity.DataBean.Customer_infoBean getCustomer_info() {
            return customer_info;
        }

        public String getMoney_my() {
            return money_my;
        }

        public List<OrderPayCheckOutResEntity.DataBean.PayLsBean> getPay_ls() {
            return pay_ls;
        }

        public List<SysPayLsEntity> getPay_ls_sys() {
            return pay_ls_sys;
        }

        public static class Customer_infoBean implements Serializable {
            private String company;
            private String name;

            public String getCompany() {
                return company;
            }

            public String getName() {
                return name;
            }
        }

        public static class PayLsBean implements Serializable {
        }
    }
}
