/*
 * Maps a response whose data holds two lists: group, with id and name entries, and store_ls, with
 * store_id and store_name entries. Gson fills both in one parse, and the getters return them
 * unchanged.
 */
package com.landanex.aimi.business.bean.response.report.purchase.third;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class ReportPurchaseStoreLsEntity implements Serializable {
    private ReportPurchaseStoreLsEntity.DataBean data;
    private String msg;
    private int status;

    public ReportPurchaseStoreLsEntity.DataBean getData() {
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
         * The two lists are independent, since no field in either bean refers to the other list.
         */
        private List<ReportPurchaseStoreLsEntity.DataBean.GroupBean> group;
        private List<ReportPurchaseStoreLsEntity.DataBean.Store_lsBean> store_ls;

        public List<ReportPurchaseStoreLsEntity.DataBean.GroupBean> getGroup() {
            return group;
        }

        public List<ReportPurchaseStoreLsEntity.DataBean.Store_lsBean> getStore_ls() {
            return store_ls;
        }

        public static class GroupBean implements Serializable {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        /**
         * These fields must match the JSON keys store_id and store_name exactly; renaming them to
         * GroupBean's id and name would leave both null after parsing.
         */
        public static class Store_lsBean implements Serializable {
            private String store_id;
            private String store_name;

            public String getStore_id() {
                return store_id;
            }

            public String getStore_name() {
                return store_name;
            }
        }
    }
}
