/*
 * Maps a response whose data holds a count summary, a data list of row beans and an mtime list of
 * id and title pairs. All levels come from one Gson parse and are read through the getters.
 */
package com.landanex.aimi.business.bean.response.report;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class ReportStatisticalSellGoodsEntity implements Serializable {
    private ReportStatisticalSellGoodsEntity.DataBean data;
    private String msg;
    private int status;

    public ReportStatisticalSellGoodsEntity.DataBean getData() {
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
        /**
         * The inner list has the same name as the outer field, so the full path is
         * getData().getData(); either level may be null if its key is missing.
         */
        private List<ReportDataLsEntity> data;
        private List<ReportStatisticalSellGoodsEntity.DataBean.MtimeBean> mtime;

        public ReportCountEntity getCount() {
            return count;
        }

        public List<ReportDataLsEntity> getData() {
            return data;
        }

        public List<ReportStatisticalSellGoodsEntity.DataBean.MtimeBean> getMtime() {
            return mtime;
        }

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
