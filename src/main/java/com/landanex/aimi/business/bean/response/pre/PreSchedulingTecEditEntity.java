/*
 * Carries two lists inside data: hour_ls of PreSchedulingHourTimeLsEntity and timestr_ls of
 * PreEditSchedulingDateTimeLsEntity. It differs from PreSchedulingTecEntity by using the edit
 * element type for timestr_ls and by having no staff_info.
 */
package com.landanex.aimi.business.bean.response.pre;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class PreSchedulingTecEditEntity implements Serializable {
    private PreSchedulingTecEditEntity.DataBean data;

    public PreSchedulingTecEditEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<PreSchedulingHourTimeLsEntity> hour_ls;
        private List<PreEditSchedulingDateTimeLsEntity> timestr_ls;

        public List<PreSchedulingHourTimeLsEntity> getHour_ls() {
            return hour_ls;
        }

        public List<PreEditSchedulingDateTimeLsEntity> getTimestr_ls() {
            return timestr_ls;
        }
    }
}
