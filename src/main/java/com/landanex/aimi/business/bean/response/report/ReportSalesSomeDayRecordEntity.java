/*
 * Wraps a response of msg, status and a data object that pairs a count summary with a list of
 * rows; Gson fills all of it, and the getters return it unchanged.
 */
package com.landanex.aimi.business.bean.response.report;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class ReportSalesSomeDayRecordEntity implements Serializable {
    private ReportSalesSomeDayRecordEntity.DataBean data;
    private String msg;
    /**
     * Stays 0 when the JSON has no status key, because Gson leaves primitive fields at their
     * default.
     */
    private int status;

    public ReportSalesSomeDayRecordEntity.DataBean getData() {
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
        private List<ReportRevenueDataEntity> data;

        public ReportCountEntity getCount() {
            return count;
        }

        public List<ReportRevenueDataEntity> getData() {
            return data;
        }
    }
}
