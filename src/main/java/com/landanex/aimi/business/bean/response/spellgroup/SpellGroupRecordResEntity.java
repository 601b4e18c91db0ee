/*
 * Holds a group-record reply whose data pairs one event with a list of SpellGroupTuanResEntity
 * items under ls.
 */
package com.landanex.aimi.business.bean.response.spellgroup;

import com.landanex.aimi.business.bean.response.flashsale.FlashSaleRecordEnventEntity;
import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class SpellGroupRecordResEntity implements Serializable {
    private SpellGroupRecordResEntity.DataBean data;

    public SpellGroupRecordResEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * Reuses FlashSaleRecordEnventEntity from the flashsale package, so changes to that class
         * affect how this reply parses too.
         */
        private FlashSaleRecordEnventEntity event;
        private List<SpellGroupTuanResEntity> ls;

        public FlashSaleRecordEnventEntity getEvent() {
            return event;
        }

        public List<SpellGroupTuanResEntity> getLs() {
            return ls;
        }
    }
}
