/*
 * Lists a series of supply totals as a top-level array of DataBean points, each pairing a timestr
 * label with an amount string.
 */
package com.landanex.aimi.business.bean.response.stock.supply;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class ProviderTotalSupplyLs_resEntity implements Serializable {
    private List<ProviderTotalSupplyLs_resEntity.DataBean> data;

    public List<ProviderTotalSupplyLs_resEntity.DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * A string; charting or summing needs the caller to parse it.
         */
        private String amount;
        private String timestr;

        public String getAmount() {
            return amount;
        }

        public String getTimestr() {
            return timestr;
        }
    }
}
