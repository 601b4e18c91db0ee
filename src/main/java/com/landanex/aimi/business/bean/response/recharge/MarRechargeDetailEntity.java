/*
 * Wraps a list of MarRechargeDetailLsBean rows in data, along with od_num, total_money and
 * total_money_give strings. The row type comes from a marketing adapter package rather than the
 * bean packages.
 */
package com.landanex.aimi.business.bean.response.recharge;

import com.landanex.aimi.module.marketing.adapter.recharge_polite.MarRechargeDetailLsBean;
import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class MarRechargeDetailEntity implements Serializable {
    private MarRechargeDetailEntity.DataBean data;

    public MarRechargeDetailEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<MarRechargeDetailLsBean> ls;
        private String od_num;
        /**
         * The totals arrive as strings, and nothing here checks them against the rows in ls.
         */
        private String total_money;
        private String total_money_give;

        public List<MarRechargeDetailLsBean> getLs() {
            return ls;
        }

        public String getOd_num() {
            return od_num;
        }

        public String getTotal_money() {
            return total_money;
        }

        public String getTotal_money_give() {
            return total_money_give;
        }
    }
}
