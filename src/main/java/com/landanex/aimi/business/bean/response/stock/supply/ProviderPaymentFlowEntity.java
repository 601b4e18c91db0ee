/*
 * Lists a provider's payment flow as a top-level JSON array of DataBean rows, each holding atime,
 * id, money, odno, payinfo, scode and txt as strings. Gson fills them by key name, and a key
 * absent from a row leaves that field null.
 */
package com.landanex.aimi.business.bean.response.stock.supply;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class ProviderPaymentFlowEntity implements Serializable {
    private List<ProviderPaymentFlowEntity.DataBean> data;

    public List<ProviderPaymentFlowEntity.DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String atime;
        private String id;
        /**
         * Text, not a number, so summing rows needs parsing by the caller.
         */
        private String money;
        private String odno;
        private String payinfo;
        private String scode;
        private String txt;

        public String getAtime() {
            return atime;
        }

        public String getId() {
            return id;
        }

        public String getMoney() {
            return money;
        }

        public String getOdno() {
            return odno;
        }

        public String getPayinfo() {
            return payinfo;
        }

        public String getScode() {
            return scode;
        }

        public String getTxt() {
            return txt;
        }
    }
}
