/*
 * Models a reply whose data object is one flat record of fourteen string fields, with no setters.
 * Several names come in pairs, such as isbase with isbase_txt and type with type_txt; each is a
 * separate field kept as parsed, and this class never derives one from the other. Every value is a
 * String, m and p included, so callers must convert them themselves and handle null for missing
 * keys.
 */
package com.landanex.aimi.business.bean.response.integral;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class IntegralRuleInfoResEntity implements Serializable {
    private IntegralRuleInfoResEntity.DataBean data;

    public IntegralRuleInfoResEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String etime_txt;
        private String id;
        private String isbase;
        private String isbase_txt;
        private String m;
        private String p;
        private String p_top;
        private String shop_name;
        private String shopid_yd;
        /**
         * status is text here, unlike the int status in other replies, so compare it with equals.
         */
        private String status;
        private String txt;
        private String type;
        private String type_txt;
        private String y_stop;

        public String getEtime_txt() {
            return etime_txt;
        }

        public String getId() {
            return id;
        }

        public String getIsbase() {
            return isbase;
        }

        public String getIsbase_txt() {
            return isbase_txt;
        }

        public String getM() {
            return m;
        }

        public String getP() {
            return p;
        }

        public String getP_top() {
            return p_top;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getShopid_yd() {
            return shopid_yd;
        }

        public String getStatus() {
            return status;
        }

        public String getTxt() {
            return txt;
        }

        public String getType() {
            return type;
        }

        public String getType_txt() {
            return type_txt;
        }

        public String getY_stop() {
            return y_stop;
        }
    }
}
