/*
 * Maps a list response: an envelope with a status code, a message and a list of order rows. Each
 * row carries plain string values and one nested status object. Gson fills the private fields by
 * reflection, so the class has no setters and every getter returns the parsed value unchanged.
 * Keys missing from the JSON leave object fields null and int fields 0, so callers check getData()
 * before iterating. All nested types are static and Serializable, so a parsed instance can go
 * through Java serialization whole.
 */
package com.landanex.aimi.business.bean.response.stock.bills;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class StockOrderLsResEntity implements Serializable {
    /**
     * Null when the response has no data key; an empty JSON array gives an empty list instead.
     */
    private List<StockOrderLsResEntity.DataBean> data;
    private String msg;
    private int status;

    public List<StockOrderLsResEntity.DataBean> getData() {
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
         * Amount fields stay strings exactly as sent, so any arithmetic on them needs parsing by
         * the caller.
         */
        private String amount_all;
        private String amount_notpay;
        private String atime_txt;
        private String cg_supp;
        private String id;
        private String no;
        /**
         * Nested object that is null unless the row includes it, so reading its texts needs a null
         * check first.
         */
        private StockOrderLsResEntity.DataBean.Status_actBean status_act;
        private String store;
        private String supper_cp;
        private int type;
        private String uname_cp;

        public String getAmount_all() {
            return amount_all;
        }

        public String getAmount_notpay() {
            return amount_notpay;
        }

        public String getAtime_txt() {
            return atime_txt;
        }

        public String getCg_supp() {
            return cg_supp;
        }

        public String getId() {
            return id;
        }

        public String getNo() {
            return no;
        }

        public StockOrderLsResEntity.DataBean.Status_actBean getStatus_act() {
            return status_act;
        }

        public String getStore() {
            return store;
        }

        public String getSupper_cp() {
            return supper_cp;
        }

        public int getType() {
            return type;
        }

        public String getUname_cp() {
            return uname_cp;
        }

        public static class Status_actBean implements Serializable {
            private String status_pay_txt;
            private String status_send_txt;

            public String getStatus_pay_txt() {
                return status_pay_txt;
            }

            public String getStatus_send_txt() {
                return status_send_txt;
            }
        }
    }
}
