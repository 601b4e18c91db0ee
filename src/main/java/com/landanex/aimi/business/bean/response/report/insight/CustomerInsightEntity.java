/*
 * Maps a response holding only data, whose ls list carries CustomerInsightLsEntity rows from one
 * Gson parse. Either level is null when its key is missing, and the list is returned without
 * copying.
 */
package com.landanex.aimi.business.bean.response.report.insight;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class CustomerInsightEntity implements Serializable {
    private CustomerInsightEntity.DataBean data;

    public CustomerInsightEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<CustomerInsightLsEntity> ls;

        public List<CustomerInsightLsEntity> getLs() {
            return ls;
        }
    }
}
