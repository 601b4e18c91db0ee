/*
 * Maps a response whose data combines a count summary, a data_ls list of rows and a single
 * shop_info object; Gson fills the tree, and the getters return it as is.
 */
package com.landanex.aimi.business.bean.response.report;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class ReportStatisticalSellShopEntity implements Serializable {
    private ReportStatisticalSellShopEntity.DataBean data;
    private String msg;
    private int status;

    public ReportStatisticalSellShopEntity.DataBean getData() {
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
        private List<ReportDataLsEntity> data_ls;
        /**
         * A single object, not a list; it is null when the JSON has no shop_info key.
         */
        private ReportShopInfoEntity shop_info;

        public ReportCountEntity getCount() {
            return count;
        }

        public List<ReportDataLsEntity> getData_ls() {
            return data_ls;
        }

        public ReportShopInfoEntity getShop_info() {
            return shop_info;
        }
    }
}
