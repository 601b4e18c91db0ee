/*
 * Maps a count response whose data holds seven money-related strings. status and msg are read
 * through getters, while api and type have only setters, so a caller can stamp the parsed object
 * with its own values. Gson may also fill them from matching keys.
 */
package com.landanex.aimi.business.bean.response.stock.puchase;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class PurchaseOrderCountResEntity implements Serializable {
    private String api;
    private PurchaseOrderCountResEntity.DataBean data;
    private String msg;
    private int status;
    /**
     * An int, so it stays 0 unless the JSON has a type key or setType is called.
     */
    private int type;

    public void setApi(String api) {
        this.api = api;
    }

    public PurchaseOrderCountResEntity.DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public static class DataBean implements Serializable {
        /**
         * The amount and discount values stay strings exactly as sent; compute with them only
         * after parsing.
         */
        private String amount;
        private String amount_fee;
        private String amount_od;
        private String amount_p;
        private String amount_zero;
        private String discount;
        private String discount_r;

        public String getAmount() {
            return amount;
        }

        public String getAmount_fee() {
            return amount_fee;
        }

        public String getAmount_od() {
            return amount_od;
        }

        public String getAmount_p() {
            return amount_p;
        }

        public String getAmount_zero() {
            return amount_zero;
        }

        public String getDiscount() {
            return discount;
        }

        public String getDiscount_r() {
            return discount_r;
        }
    }
}
