/*
 * Maps a response holding only data, whose ls list carries GoodInsightLsEntity rows. It is a
 * separate type from GoodsInsightEntity, so the two responses cannot stand in for each other.
 */
package com.landanex.aimi.business.bean.response.report.insight;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class GoodInsightEntity implements Serializable {
    private GoodInsightEntity.DataBean data;

    public GoodInsightEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<GoodInsightLsEntity> ls;

        public List<GoodInsightLsEntity> getLs() {
            return ls;
        }
    }
}
