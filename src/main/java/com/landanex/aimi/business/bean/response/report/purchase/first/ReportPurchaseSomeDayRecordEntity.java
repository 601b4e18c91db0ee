/*
 * Maps a response of msg, status and a data object. Its count gives the totals, and its data list
 * holds day groups, each pairing a dayinfo header with that day's order_ls list. Gson builds the
 * whole tree in one parse, and callers walk it from getData down through getDayinfo and
 * getOrder_ls. Its day group has the same fields as the one in ReportPreSomeDayRecordSecEntity,
 * yet the types differ, so one cannot stand in for the other.
 */
package com.landanex.aimi.business.bean.response.report.purchase.first;

import com.landanex.aimi.business.bean.response.report.ReportRevenueOrderLsEntity;
import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class ReportPurchaseSomeDayRecordEntity implements Serializable {
    private ReportPurchaseSomeDayRecordEntity.DataBean data;
    private String msg;
    private int status;

    public ReportPurchaseSomeDayRecordEntity.DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public static class DataBean implements Serializable {
        private ReportPurchaseSomeDayRecordEntity.DataBean.CountBean count;
        private List<ReportPurchaseSomeDayRecordEntity.DataBean.DataBeanX> data;

        public ReportPurchaseSomeDayRecordEntity.DataBean.CountBean getCount() {
            return count;
        }

        public List<ReportPurchaseSomeDayRecordEntity.DataBean.DataBeanX> getData() {
            return data;
        }

        public static class CountBean implements Serializable {
            /**
             * The totals stay strings, so summing or comparing them needs parsing by the caller.
             * Unlike the count bean in ReportPreSomeDayRecordSecEntity, this one has no cost
             * field.
             */
            private String amount;
            private String num_od;
            private String number;

            public String getAmount() {
                return amount;
            }

            public String getNum_od() {
                return num_od;
            }

            public String getNumber() {
                return number;
            }
        }

        /**
         * Named DataBeanX because Java forbids a nested class from sharing the simple name of an
         * enclosing class, and DataBean already encloses it.
         */
        public static class DataBeanX implements Serializable {
            private ReportPurchaseSomeDayRecordEntity.DataBean.DataBeanX.DayinfoBean dayinfo;
            /**
             * Order rows reuse ReportRevenueOrderLsEntity, imported from the parent package, so
             * any change to that class changes what this list holds.
             */
            private List<ReportRevenueOrderLsEntity> order_ls;

            public ReportPurchaseSomeDayRecordEntity.DataBean.DataBeanX.DayinfoBean getDayinfo() {
                return dayinfo;
            }

            public List<ReportRevenueOrderLsEntity> getOrder_ls() {
                return order_ls;
            }

            public static class DayinfoBean implements Serializable {
                private String amount;
                private String timestr;

                public String getAmount() {
                    return amount;
                }

                public String getTimestr() {
                    return timestr;
                }
            }
        }
    }
}
