/*
 * Maps a response of msg, status and a data object that carries five parallel lists: count_ls
 * rows, plus four lists of id and label pairs under mtime, order_ls, shop_ls and staff_ls. Gson
 * creates every nested object from the matching JSON array, and callers read each list through the
 * DataBean getters. The four pair types are separate static classes even where their fields match,
 * so a list of one type cannot be passed where another is expected.
 */
package com.landanex.aimi.business.bean.response.report;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class ReportStatisticalCountCustomersEntity implements Serializable {
    private ReportStatisticalCountCustomersEntity.DataBean data;
    private String msg;
    /**
     * Left at 0 if the JSON omits status; nothing here reads it, so any meaning is up to callers.
     */
    private int status;

    public ReportStatisticalCountCustomersEntity.DataBean getData() {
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
         * Each list is null, not empty, when its key is missing from the JSON, so callers should
         * check before iterating.
         */
        private List<ReportCountLsEntity> count_ls;
        private List<ReportStatisticalCountCustomersEntity.DataBean.MtimeBean> mtime;
        private List<ReportStatisticalCountCustomersEntity.DataBean.Order_lsBean> order_ls;
        private List<ReportStatisticalCountCustomersEntity.DataBean.Shop_lsBean> shop_ls;
        private List<ReportStatisticalCountCustomersEntity.DataBean.Staff_lsBean> staff_ls;

        public List<ReportCountLsEntity> getCount_ls() {
            return count_ls;
        }

        public List<ReportStatisticalCountCustomersEntity.DataBean.MtimeBean> getMtime() {
            return mtime;
        }

        public List<ReportStatisticalCountCustomersEntity.DataBean.Order_lsBean> getOrder_ls() {
            return order_ls;
        }

        public List<ReportStatisticalCountCustomersEntity.DataBean.Shop_lsBean> getShop_ls() {
            return shop_ls;
        }

        public List<ReportStatisticalCountCustomersEntity.DataBean.Staff_lsBean> getStaff_ls() {
            return staff_ls;
        }

        /**
         * MtimeBean and Order_lsBean carry id and title, while Shop_lsBean and Staff_lsBean carry
         * id and name. Each field must match its JSON key exactly, and the ids are text, so they
         * imply no numeric order.
         */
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

        public static class Shop_lsBean implements Serializable {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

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
