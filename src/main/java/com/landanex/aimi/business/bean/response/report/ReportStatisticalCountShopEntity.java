/*
 * Maps a response whose data object carries count_ls rows and three lists of id pairs under mtime,
 * order_ls and staff_ls; Gson builds the tree, and the getters return each part unchanged. It has
 * the same shape as ReportStatisticalCountCustomersEntity minus shop_ls, but its nested classes
 * are its own, so beans from the two responses are not interchangeable.
 */
package com.landanex.aimi.business.bean.response.report;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class ReportStatisticalCountShopEntity implements Serializable {
    private ReportStatisticalCountShopEntity.DataBean data;
    private String msg;
    private int status;

    public ReportStatisticalCountShopEntity.DataBean getData() {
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
         * Returned as parsed. A missing key gives null while an empty JSON array gives an empty
         * list, so callers see these two cases differently.
         */
        private List<ReportCountLsEntity> count_ls;
        private List<ReportStatisticalCountShopEntity.DataBean.MtimeBean> mtime;
        private List<ReportStatisticalCountShopEntity.DataBean.Order_lsBean> order_ls;
        private List<ReportStatisticalCountShopEntity.DataBean.Staff_lsBean> staff_ls;

        public List<ReportCountLsEntity> getCount_ls() {
            return count_ls;
        }

        public List<ReportStatisticalCountShopEntity.DataBean.MtimeBean> getMtime() {
            return mtime;
        }

        public List<ReportStatisticalCountShopEntity.DataBean.Order_lsBean> getOrder_ls() {
            return order_ls;
        }

        public List<ReportStatisticalCountShopEntity.DataBean.Staff_lsBean> getStaff_ls() {
            return staff_ls;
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

        public static class Order_lsBean implements Serializable {
            private String id;
            private String title;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }
        }

        /**
         * Staff entries use name where the mtime and order_ls entries use title, matching
         * different JSON keys; renaming either field would make Gson leave it null.
         */
        public static class Staff_lsBean implements Serializable {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
