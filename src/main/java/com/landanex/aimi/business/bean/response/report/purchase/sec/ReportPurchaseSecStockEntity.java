/*
 * Maps a response whose data is a JSON array rather than an object, so getData returns a list of
 * DataBean rows, each holding store_id, store_name, amount and qty_min as text.
 */
package com.landanex.aimi.business.bean.response.report.purchase.sec;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class ReportPurchaseSecStockEntity implements Serializable {
    /**
     * If the server sends an object here instead of an array, Gson throws during parsing; a
     * missing key simply leaves the list null.
     */
    private List<ReportPurchaseSecStockEntity.DataBean> data;
    private String msg;
    private int status;

    public List<ReportPurchaseSecStockEntity.DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public static class DataBean implements Serializable {
        private String amount;
        private String qty_min;
        private String store_id;
        private String store_name;

        public String getAmount() {
            return amount;
        }

        public String getQty_min() {
            return qty_min;
        }

        public String getStore_id() {
            return store_id;
        }

        public String getStore_name() {
            return store_name;
        }
    }
}
