/*
 * Maps a response holding only data, which pairs an ls list of InsightMarketingLsEntity rows with
 * one total_d summary object, both filled by Gson.
 */
package com.landanex.aimi.business.bean.response.report.insight;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class InsightMarketingEntity implements Serializable {
    private InsightMarketingEntity.DataBean data;

    public InsightMarketingEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<InsightMarketingLsEntity> ls;
        /**
         * A single object beside the list, read from the total_d key; it is null when that key is
         * absent.
         */
        private InsightMarketingTotalEntity total_d;

        public List<InsightMarketingLsEntity> getLs() {
            return ls;
        }

        public InsightMarketingTotalEntity getTotal_d() {
            return total_d;
        }
    }
}
