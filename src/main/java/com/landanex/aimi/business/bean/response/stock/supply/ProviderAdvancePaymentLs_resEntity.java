/*
 * Lists advance-payment records for a provider: data is a top-level JSON array, and each DataBean
 * carries etime, money, txt and uid_name as strings.
 */
package com.landanex.aimi.business.bean.response.stock.supply;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class ProviderAdvancePaymentLs_resEntity implements Serializable {
    private List<ProviderAdvancePaymentLs_resEntity.DataBean> data;

    public List<ProviderAdvancePaymentLs_resEntity.DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String etime;
        /**
         * A string, not a number, so totals across records need parsing, and it is null when the
         * key is absent.
         */
        private String money;
        private String txt;
        private String uid_name;

        public String getEtime() {
            return etime;
        }

        public String getMoney() {
            return money;
        }

        public String getTxt() {
            return txt;
        }

        public String getUid_name() {
            return uid_name;
        }
    }
}
