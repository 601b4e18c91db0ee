/*
 * Holds a purchase-order payment reply whose data gathers the unpaid amount, a money_my string,
 * two payment lists and two party objects. pay_ls holds PayLsBean rows of id and title, while
 * pay_ls_sys holds SysPayLsEntity rows from the order package. Customer_infoBean and
 * Supper_infoBean share the company and name shape but are distinct types, so code cannot pass one
 * where the other is expected.
 */
package com.landanex.aimi.business.bean.response.stock;

import com.landanex.aimi.business.bean.response.order.SysPayLsEntity;
import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class CgOrderPay_ResEntity implements Serializable {
    private CgOrderPay_ResEntity.DataBean data;

    public CgOrderPay_ResEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * A double, so an absent key leaves 0.0 and a zero cannot tell a missing key from a sent
         * 0. Decimal sums are not exact (0.1 + 0.2 gives 0.30000000000000004), so round before
         * showing them.
         */
        private double amount_notpay;
        private CgOrderPay_ResEntity.DataBean.Customer_infoBean customer_info;
        /**
         * Unlike amount_notpay, money_my is kept as text, so the two cannot be compared without
         * parsing money_my first.
         */
        private String money_my;
        private List<CgOrderPay_ResEntity.DataBean.PayLsBean> pay_ls;
        private List<SysPayLsEntity> pay_ls_sys;
        private CgOrderPay_ResEntity.DataBean.Supper_infoBean supper_info;

        public double getAmount_notpay() {
            return amount_notpay;
        }

        public CgOrderPay_ResEntity.DataBean.Customer_infoBean getCustomer_info() {
            return customer_info;
        }

        public String getMoney_my() {
            return money_my;
        }

        public List<CgOrderPay_ResEntity.DataBean.PayLsBean> getPay_ls() {
            return pay_ls;
        }

        public List<SysPayLsEntity> getPay_ls_sys() {
            return pay_ls_sys;
        }

        public CgOrderPay_ResEntity.DataBean.Supper_infoBean getSupper_info() {
            return supper_info;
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
            private String id;
            private String title;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }
        }

        public static class Supper_infoBean implements Serializable {
            private String company;
            private String name;

            public String getCompany() {
                return company;
            }

            public String getName() {
                return name;
            }
        }
    }
}
