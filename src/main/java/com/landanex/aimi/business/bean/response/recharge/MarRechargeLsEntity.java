/*
 * Wraps a list of RechargeLsBean rows with four money strings: money_today and money_give_today
 * beside total_money and total_money_give. The last two share their names with fields in
 * MarRechargeDetailEntity.
 */
package com.landanex.aimi.business.bean.response.recharge;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class MarRechargeLsEntity implements Serializable {
    private MarRechargeLsEntity.DataBean data;

    public MarRechargeLsEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<RechargeLsBean> ls;
        /**
         * All four amounts are strings, so sums or comparisons need parsing first, and a missing
         * key leaves null rather than zero.
         */
        private String money_give_today;
        private String money_today;
        private String total_money;
        private String total_money_give;

        public List<RechargeLsBean> getLs() {
            return ls;
        }

        public String getMoney_give_today() {
            return money_give_today;
        }

        public String getMoney_today() {
            return money_today;
        }

        public String getTotal_money() {
            return total_money;
        }

        public String getTotal_money_give() {
            return total_money_give;
        }
    }
}
