package com.landanex.aimi.business.bean.response.report;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class ReportSalesSomeDayRecordEntity implements Serializable {
    private ReportSalesSomeDayRecordEntity.DataBean data;
    private String msg;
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

        public static class CountBean implements Serializable {
            private String amount;
            private String num_od;
            private String number;
            private String profit;

            public String getAmount() {
                return amount;
            }

            public String getNum_od() {
                return num_od;
            }

            public String getNumber() {
                return number;
            }

            public String getProfit() {
                return profit;
            }
        }

        public static class DataBeanX implements Serializable {
            private ReportSalesSomeDayRecordEntity.DataBean.DataBeanX.DayinfoBean dayinfo;
            private List<ReportRevenueOrderLsEntity> order_ls;

            public ReportSalesSomeDayRecordEntity.DataBean.DataBeanX.DayinfoBean getDayinfo() {
                return dayinfo;
            }

            public List<ReportRevenueOrderLsEntity> getOrder_ls() {
                return order_ls;
            }

            public static class DayinfoBean implements Serializable {
            }
        }
    }
}
