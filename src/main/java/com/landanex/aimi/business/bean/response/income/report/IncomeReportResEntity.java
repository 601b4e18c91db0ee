/*
 * Models a reply whose data object holds a bill_ls list and a total string; each BillLsBean row
 * has day, money and stime, all strings. total is read from its own key, so nothing here checks
 * that it equals the sum of the rows' money values.
 */
package com.landanex.aimi.business.bean.response.income.report;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class IncomeReportResEntity implements Serializable {
    private IncomeReportResEntity.DataBean data;

    public IncomeReportResEntity.DataBean getData() {
        return data;
    }

    public static class BillLsBean implements Serializable {
        private String day;
        private String money;
        private String stime;

        public String getDay() {
            return day;
        }

        public String getMoney() {
            return money;
        }

        public String getStime() {
            return stime;
        }
    }

    public static class DataBean implements Serializable {
        private List<IncomeReportResEntity.BillLsBean> bill_ls;
        private String total;

        public List<IncomeReportResEntity.BillLsBean> getBill_ls() {
            return bill_ls;
        }

        public String getTotal() {
            return total;
        }
    }
}
