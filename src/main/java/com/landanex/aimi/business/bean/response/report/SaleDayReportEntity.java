/*
 * Maps a response of msg, status and a data object that holds an ls list of row beans, a
 * sheet_title string and a title bean. Gson fills the tree, and the getters return it unchanged.
 */
package com.landanex.aimi.business.bean.response.report;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class SaleDayReportEntity implements Serializable {
    private SaleDayReportEntity.DataBean data;
    private String msg;
    private int status;

    public SaleDayReportEntity.DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public static class DataBean implements Serializable {
        /**
         * Null rather than empty if the JSON lacks ls. Note that title and sheet_title come from
         * separate keys and have different types.
         */
        private List<SaleDayReportLsBean> ls;
        private String sheet_title;
        private SaleDayReportTitleBean title;

        public List<SaleDayReportLsBean> getLs() {
            return ls;
        }

        public String getSheet_title() {
            return sheet_title;
        }

        public SaleDayReportTitleBean getTitle() {
            return title;
        }
    }
}
