/*
 * Maps a response whose data combines a count summary, a data_ls list of rows, an mtime list of id
 * and title pairs, and one staff_info object. Gson builds every level in one parse, and callers
 * reach each part through the DataBean getters.
 */
package com.landanex.aimi.business.bean.response.report;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class ReportStatisticalSellStaffsEntity implements Serializable {
    private ReportStatisticalSellStaffsEntity.DataBean data;
    private String msg;
    private int status;

    public ReportStatisticalSellStaffsEntity.DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public static class DataBean implements Serializable {
        private ReportCountEntity count;
        private List<ReportDataLsEntity> data_ls;
        private List<ReportStatisticalSellStaffsEntity.DataBean.MtimeBean> mtime;
        /**
         * One object rather than a list. It stays null when its key is absent, as does each list
         * in this bean when its own key is missing.
         */
        private ReportStaffInfoEntity staff_info;

        public ReportCountEntity getCount() {
            return count;
        }

        public List<ReportDataLsEntity> getData_ls() {
            return data_ls;
        }

        public List<ReportStatisticalSellStaffsEntity.DataBean.MtimeBean> getMtime() {
            return mtime;
        }

        public ReportStaffInfoEntity getStaff_info() {
            return staff_info;
        }

        /**
         * Has the same fields as the other MtimeBean classes but is a distinct type, so lists from
         * different responses cannot be mixed.
         */
        public static class MtimeBean implements Serializable {
            private String id;
            private String title;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
