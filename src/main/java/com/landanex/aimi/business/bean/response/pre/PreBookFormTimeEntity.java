package com.landanex.aimi.business.bean.response.pre;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class PreBookFormTimeEntity implements Serializable {
    private PreBookFormTimeEntity.DataBean data;

    public PreBookFormTimeEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<PreSchedulingHourTimeLsEntity> hour_ls;
        private List<PreSchedulingDateTimeLsEntity> timestr_ls;

        public List<PreSchedulingHourTimeLsEntity> getHour_ls() {
            return hour_ls;
        }

        public List<PreSchedulingDateTimeLsEntity> getTimestr_ls() {
            return timestr_ls;
        }
    }
}
