/*
 * Wraps a day-report table: DataBean holds a sheet_title, a StatisticalDayReportTitleBean with the
 * column headings and a list of StatisticalDayReportLsBean rows, all reached through getData().
 */
package com.landanex.aimi.business.bean.response.seckill;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class StatisticalDayReportEntity implements Serializable {
    private StatisticalDayReportEntity.DataBean data;

    public StatisticalDayReportEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * The getter returns the field itself, so a caller that edits this list changes the bean.
         */
        private List<StatisticalDayReportLsBean> ls;
        private String sheet_title;
        private StatisticalDayReportTitleBean title;

        public List<StatisticalDayReportLsBean> getLs() {
            return ls;
        }

        public String getSheet_title() {
            return sheet_title;
        }

        public StatisticalDayReportTitleBean getTitle() {
            return title;
        }
    }
}
