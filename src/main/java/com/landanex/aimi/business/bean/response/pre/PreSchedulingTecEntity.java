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
        private PreStaffInfoEntity staff_info;
        private List<PreSchedulingTecEntity.DataBean.Timestr_lsBean> timestr_ls;

        public List<PreSchedulingHourTimeLsEntity> getHour_ls() {
            return hour_ls;
        }

        public PreStaffInfoEntity getStaff_info() {
            return staff_info;
        }

        public List<PreSchedulingTecEntity.DataBean.Timestr_lsBean> getTimestr_ls() {
            return timestr_ls;
        }

        public static class Timestr_lsBean implements Serializable {
            private boolean selected;
            private String timestr;

            public boolean isSelected() {
                return selected;
            }

            public String getTimestr() {
                return timestr;
            }
        }
    }
}
