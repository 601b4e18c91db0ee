/*
 * Maps a nested response tree. The root holds a data object; its count gives the totals, and its
 * ls list holds day groups, each pairing a dayinfo header with that day's order_ls list. Gson
 * builds the whole tree in one parse, and callers walk it from the top down through the getters.
 * Every nested class is static, so it can be created without an outer instance, and each
 * implements Serializable alongside the root.
 */
package com.landanex.aimi.business.bean.response.report;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class ReportPreSomeDayRecordSecEntity implements Serializable {
    /**
     * Only data is mapped here, with no msg or status. If the JSON lacks a data key, getData
     * returns null, and calling any deeper getter on that result throws NullPointerException.
     */
    private ReportPreSomeDayRecordSecEntity.DataBean data;

    public ReportPreSomeDayRecordSecEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private ReportPreSomeDayRecordSecEntity.DataBean.CountBean count;
        private List<ReportPreSomeDayRecordSecEntity.DataBean.LsBean> ls;

        public ReportPreSomeDayRecordSecEntity.DataBean.CountBean getCount() {
            return count;
        }

        /**
         * Returns the parsed list itself, not a copy, so a change made by one caller is seen by
         * every other holder of this bean.
         */
        public List<ReportPreSomeDayRecordSecEntity.DataBean.LsBean> getLs() {
            return ls;
        }

        public static class CountBean implements Serializable {
            private String amount;
            private String cost;
            private String num_od;
            private String number;

            public String getAmount() {
                return amount;
            }

            public String getCost() {
                return cost;
            }

            public String getNum_od() {
                return num_od;
            }

            public String getNumber() {
                return number;
            }
        }

        public static class LsBean implements Serializable {
            private ReportPreSomeDayRecordSecEntity.DataBean.LsBean.DayinfoBean dayinfo;
            private List<ReportRevenueOrderLsEntity> order_ls;

            public ReportPreSomeDayRecordSecEntity.DataBean.LsBean.DayinfoBean getDayinfo() {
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
