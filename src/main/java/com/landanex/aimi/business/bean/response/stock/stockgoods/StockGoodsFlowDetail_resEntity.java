/*
 * Maps the detail of one stock flow record: data is a single object of fourteen string fields,
 * returned by the getters exactly as parsed, and the envelope has no status or message field.
 */
package com.landanex.aimi.business.bean.response.stock.stockgoods;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class StockGoodsFlowDetail_resEntity implements Serializable {
    /**
     * Null when the key is missing; each of the fourteen fields in turn reads null if its key is
     * absent.
     */
    private StockGoodsFlowDetail_resEntity.DataBean data;

    public StockGoodsFlowDetail_resEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * act and act_txt are separate strings; nothing here derives one from the other.
         */
        private String act;
        private String act_txt;
        /**
         * amount, price and qty_min stay strings, so arithmetic with them needs parsing first, and
         * no rounding is applied here.
         */
        private String amount;
        private String atime_txt;
        private String goods_img_small;
        private String goods_name;
        private String odno;
        private String price;
        /**
         * price_name and spec_name are kept as sent beside the raw values; nothing here formats or
         * joins them.
         */
        private String price_name;
        private String qty_min;
        private String spec_name;
        private String supp_name;
        private String txt;
        private String uid_cp_name;

        public String getAct() {
            return act;
        }

        public String getAct_txt() {
            return act_txt;
        }

        public String getAmount() {
            return amount;
        }

        public String getAtime_txt() {
            return atime_txt;
        }

        public String getGoods_img_small() {
            return goods_img_small;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getOdno() {
            return odno;
        }

        public String getPrice() {
            return price;
        }

        public String getPrice_name() {
            return price_name;
        }

        public String getQty_min() {
            return qty_min;
        }

        public String getSpec_name() {
            return spec_name;
        }

        public String getSupp_name() {
            return supp_name;
        }

        public String getTxt() {
            return txt;
        }

        public String getUid_cp_name() {
            return uid_cp_name;
        }
    }
}
