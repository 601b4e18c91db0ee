/*
 * Maps a response holding only data, whose ls list carries CityDataLsEntity rows as parsed by
 * Gson. A missing data or ls key leaves null, so getData().getLs() needs two null checks.
 */
package com.landanex.aimi.business.bean.response.report.insight;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class CustomerInsightAreaOfCityEntity implements Serializable {
    private CustomerInsightAreaOfCityEntity.DataBean data;

    public CustomerInsightAreaOfCityEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<CityDataLsEntity> ls;

        public List<CityDataLsEntity> getLs() {
            return ls;
        }
    }
}
