/*
 * Maps a response holding only data, whose ls list carries ProvinceDataLsEntity rows as parsed by
 * Gson. A missing data or ls key leaves null, so getData().getLs() needs two null checks.
 */
package com.landanex.aimi.business.bean.response.report.insight;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class CustomerInsightAreaEntity implements Serializable {
    private CustomerInsightAreaEntity.DataBean data;

    public CustomerInsightAreaEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<ProvinceDataLsEntity> ls;

        public List<ProvinceDataLsEntity> getLs() {
            return ls;
        }
    }
}
