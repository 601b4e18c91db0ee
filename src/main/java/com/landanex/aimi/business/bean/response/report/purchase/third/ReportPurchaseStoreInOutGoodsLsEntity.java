/*
 * Maps a response whose data is an array of day groups, each holding a day string and a list of
 * entries; Gson fills them, and the getters return them as is.
 */
package com.landanex.aimi.business.bean.response.report.purchase.third;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class ReportPurchaseStoreInOutGoodsLsEntity implements Serializable {
    private List<ReportPurchaseStoreInOutGoodsLsEntity.DataBean> data;
    private String msg;
    private int status;

    public List<ReportPurchaseStoreInOutGoodsLsEntity.DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Groups and entries keep their JSON order; nothing here sorts them or checks that day values
     * are unique.
     */
    public static class DataBean implements Serializable {
        private String day;
        private List<ReportPurchaseStoreInOutGoodEntity> list;

        public String getDay() {
            return day;
        }

        public List<ReportPurchaseStoreInOutGoodEntity> getList() {
            return list;
        }
    }
}
