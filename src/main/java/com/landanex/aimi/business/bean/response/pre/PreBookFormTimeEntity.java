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
        private List<PreBookFormTimeEntity.DataBean.Timestr_lsBean> timestr_ls;

        public List<PreSchedulingHourTimeLsEntity> getHour_ls() {
            return hour_ls;
        }

        public List<PreBookFormTimeEntity.DataBean.Timestr_lsBean> getTimestr_ls() {
            return timestr_ls;
        }

        public static class Timestr_lsBean implements Serializable {
            private String timestr;

            public String getTimestr() {
                return timestr;
            }
        }
    }
}
