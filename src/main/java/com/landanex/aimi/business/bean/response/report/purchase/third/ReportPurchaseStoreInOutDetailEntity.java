/*
 * Maps a response whose data holds an info bean and a list of time groups. Each group pairs a time
 * string with its own list of spec entries, so the tree is two lists deep.
 */
package com.landanex.aimi.business.bean.response.report.purchase.third;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class ReportPurchaseStoreInOutDetailEntity implements Serializable {
    private ReportPurchaseStoreInOutDetailEntity.DataBean data;
    private String msg;
    private int status;

    public ReportPurchaseStoreInOutDetailEntity.DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public static class DataBean implements Serializable {
        private ReportGoodInfoEntity info;
        private List<ReportPurchaseStoreInOutDetailEntity.DataBean.ListBean> list;

        public ReportGoodInfoEntity getInfo() {
            return info;
        }

        public List<ReportPurchaseStoreInOutDetailEntity.DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            /**
             * This inner list and the outer one are both named list and read with getList, so the
             * path to the spec entries is data.getList().get(i).getList(). Each level can be null
             * when its key is missing.
             */
            private List<ReportPurchaseMoreSpecListEntity> list;
            private String time;

            public List<ReportPurchaseMoreSpecListEntity> getList() {
                return list;
            }

            public String getTime() {
                return time;
            }
        }
    }
}
