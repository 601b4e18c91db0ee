/*
 * Wraps a list of OdGdInfoBean rows inside data, each carrying amount, customer and price strings.
 * The row type is nested two levels deep, so outside code must name it
 * PreProjectHistoryDetail_resEntity.DataBean.OdGdInfoBean.
 */
package com.landanex.aimi.business.bean.response.pre.project;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class PreProjectHistoryDetail_resEntity implements Serializable {
    private PreProjectHistoryDetail_resEntity.DataBean data;

    public PreProjectHistoryDetail_resEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<PreProjectHistoryDetail_resEntity.DataBean.OdGdInfoBean> od_gd_info;

        public List<PreProjectHistoryDetail_resEntity.DataBean.OdGdInfoBean> getOd_gd_info() {
            return od_gd_info;
        }

        /**
         * Static, like DataBean, so rows can be created without an enclosing instance. amount and
         * price stay strings and need parsing before any sum.
         */
        public static class OdGdInfoBean implements Serializable {
            private String amount;
            private String customer;
            private String price;

            public String getAmount() {
                return amount;
            }

            public String getCustomer() {
                return customer;
            }

            public String getPrice() {
                return price;
            }
        }
    }
}
