/*
 * Wraps four parts in data: the hour_allow and hour_ls lists, a timestr_ls list and the tlong
 * string. hour_ls and timestr_ls use the same element types as PreSchedulingTecEntity, so code
 * that handles those lists can serve both responses.
 */
package com.landanex.aimi.business.bean.response.pre;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class PreWorkerDutyInfoEntity implements Serializable {
    private PreWorkerDutyInfoEntity.DataBean data;

    public PreWorkerDutyInfoEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * Holds PreHourAllowEntity items, a type that no other bean in this package uses.
         */
        private List<PreHourAllowEntity> hour_allow;
        private List<PreSchedulingHourTimeLsEntity> hour_ls;
        private List<PreSchedulingDateTimeLsEntity> timestr_ls;
        private String tlong;

        public List<PreHourAllowEntity> getHour_allow() {
            return hour_allow;
        }

        public List<PreSchedulingHourTimeLsEntity> getHour_ls() {
            return hour_ls;
        }

        public List<PreSchedulingDateTimeLsEntity> getTimestr_ls() {
            return timestr_ls;
        }

        public String getTlong() {
            return tlong;
        }
    }
}
