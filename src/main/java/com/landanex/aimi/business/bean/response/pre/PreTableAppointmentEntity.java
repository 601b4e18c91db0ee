/*
 * Wraps a list of PreTableLsEntity2 rows and a tlong string inside data.
 */
package com.landanex.aimi.business.bean.response.pre;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class PreTableAppointmentEntity implements Serializable {
    private PreTableAppointmentEntity.DataBean data;

    public PreTableAppointmentEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<PreTableLsEntity2> ls;
        /**
         * tlong also appears in PreWorkerDutyInfoEntity. Here it sits next to the list and stays
         * null when the JSON omits it.
         */
        private String tlong;

        public List<PreTableLsEntity2> getLs() {
            return ls;
        }

        public String getTlong() {
            return tlong;
        }
    }
}
