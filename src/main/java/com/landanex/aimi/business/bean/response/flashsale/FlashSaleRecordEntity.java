/*
 * Combines an event of type FlashSaleRecordEnventEntity with ls, a list of
 * FlashSaleRecordLsOrderEntity entries, inside data. Both are read-only after Gson fills them, and
 * either is null if its key is absent from the response.
 */
package com.landanex.aimi.business.bean.response.flashsale;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class FlashSaleRecordEntity implements Serializable {
    private FlashSaleRecordEntity.DataBean data;

    public FlashSaleRecordEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private FlashSaleRecordEnventEntity event;
        private List<FlashSaleRecordLsOrderEntity> ls;

        public FlashSaleRecordEnventEntity getEvent() {
            return event;
        }

        public List<FlashSaleRecordLsOrderEntity> getLs() {
            return ls;
        }
    }
}
