/*
 * Holds a group-detail reply whose data carries an event, an ls list of
 * SpellGroupTuanDetailsOrderResEntity items and a single tuan object. Each is null when the reply
 * omits its key.
 */
package com.landanex.aimi.business.bean.response.spellgroup;

import com.landanex.aimi.business.bean.response.flashsale.FlashSaleRecordEnventEntity;
import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class SpellGroupTuanDetailsResEntity implements Serializable {
    private SpellGroupTuanDetailsResEntity.DataBean data;

    public SpellGroupTuanDetailsResEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * Same FlashSaleRecordEnventEntity type as in SpellGroupRecordResEntity, so one event
         * class serves both the record list and this detail reply.
         */
        private FlashSaleRecordEnventEntity event;
        private List<SpellGroupTuanDetailsOrderResEntity> ls;
        private SpellGroupRecordDetailsTuanResEntity tuan;

        public FlashSaleRecordEnventEntity getEvent() {
            return event;
        }

        public List<SpellGroupTuanDetailsOrderResEntity> getLs() {
            return ls;
        }

        public SpellGroupRecordDetailsTuanResEntity getTuan() {
            return tuan;
        }
    }
}
