/*
 * Maps a response holding only data, whose ls list carries GoodsInsightLsEntity rows. It is a
 * separate type from GoodInsightEntity, so the two responses cannot stand in for each other.
 */
package com.landanex.aimi.business.bean.response.report.insight;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class GoodsInsightEntity implements Serializable {
    private GoodsInsightEntity.DataBean data;

    public GoodsInsightEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<GoodsInsightLsEntity> ls;

        public List<GoodsInsightLsEntity> getLs() {
            return ls;
        }
    }
}
