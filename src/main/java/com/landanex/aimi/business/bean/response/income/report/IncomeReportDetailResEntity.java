/*
 * Models a reply whose data object holds bill_log, a list of BillLogBean groups, and year_ls, a
 * list of YearBean id and title pairs. Each group has a time_str label and an ls list of LsBean
 * rows, so a row is reached as data.bill_log[i].ls[j]. All four nested types are siblings inside
 * this class and are linked only through field types.
 */
package com.landanex.aimi.business.bean.response.income.report;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class IncomeReportDetailResEntity implements Serializable {
    private IncomeReportDetailResEntity.DataBean data;

    public IncomeReportDetailResEntity.DataBean getData() {
        return data;
    }

    public static class BillLogBean implements Serializable {
        private List<IncomeReportDetailResEntity.LsBean> ls;
        private String time_str;

        public List<IncomeReportDetailResEntity.LsBean> getLs() {
            return ls;
        }

        public String getTime_str() {
            return time_str;
        }
    }

    public static class DataBean implements Serializable {
        private List<IncomeReportDetailResEntity.BillLogBean> bill_log;
        private List<IncomeReportDetailResEntity.YearBean> year_ls;

        public List<IncomeReportDetailResEntity.BillLogBean> getBill_log() {
            return bill_log;
        }

        public List<IncomeReportDetailResEntity.YearBean> getYear_ls() {
            return year_ls;
        }
    }

    /**
     * Each row keeps money and money_aft as text, with odno and scode_title beside them; this
     * class does no arithmetic, so comparing the two amounts needs parsing first.
     */
    public static class LsBean implements Serializable {
        private String money;
        private String money_aft;
        private String odno;
        private String scode_title;
        private String time_str;
        private String time_str2;
        private String txt;

        public String getMoney() {
            return money;
        }

        public String getMoney_aft() {
            return money_aft;
        }

        public String getOdno() {
            return odno;
        }

        public String getScode_title() {
            return scode_title;
        }

        public String getTime_str() {
            return time_str;
        }

        public String getTime_str2() {
            return time_str2;
        }

        public String getTxt() {
            return txt;
        }
    }

    public static class YearBean implements Serializable {
        /**
         * Both are strings with no setters; id and title come straight from the JSON entry.
         */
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
