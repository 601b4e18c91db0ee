/*
 * Wraps the hour_ls and timestr_ls lists together with one PreStaffInfoEntity, so a single
 * response carries both the staff details and the time lists. hour_ls uses the same element type
 * as in PreSchedulingTecEditEntity and PreWorkerDutyInfoEntity.
 */
package com.landanex.aimi.business.bean.response.pre;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class PreSchedulingTecEntity implements Serializable {
    private PreSchedulingTecEntity.DataBean data;

    public PreSchedulingTecEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<PreSchedulingHourTimeLsEntity> hour_ls;
        /**
         * Holds a single object, not a list, and is null when the key is absent.
         */
        private PreStaffInfoEntity staff_info;
        private List<PreSchedulingDateTimeLsEntity> timestr_ls;

        public List<PreSchedulingHourTimeLsEntity> getHour_ls() {
            return hour_ls;
        }

        public PreStaffInfoEntity getStaff_info() {
            return staff_info;
        }

        public List<PreSchedulingDateTimeLsEntity> getTimestr_ls() {
            return timestr_ls;
        }
    }
}
