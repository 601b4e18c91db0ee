/*
 * Carries the parameters of one payment request under data.pay_param, as Gson reads them from the
 * server's reply. All eight values, including timestamp, are kept as String exactly as sent, so
 * they can be handed on without reformatting. Parsing timestamp into a number and back could drop
 * leading zeros or otherwise change its text.
 */
package com.landanex.aimi.business.bean.response.order.paycenter;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class WxPayParamEntity implements Serializable {
    private WxPayParamEntity.DataBean data;

    public WxPayParamEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * Null when data has no pay_param object, so callers check both getData() and this before
         * reading any field.
         */
        private WxPayParamEntity.DataBean.PayParamBean pay_param;

        public WxPayParamEntity.DataBean.PayParamBean getPay_param() {
            return pay_param;
        }

        public static class PayParamBean implements Serializable {
            private String appid;
            private String mch_id;
            private String nonce_str;
            private String order_str;
            private String payno;
            private String prepay_id;
            private String sign;
            /**
             * String rather than long, so the value stays exactly as the server sent it.
             */
            private String timestamp;

            public String getAppid() {
                return appid;
            }

            public String getMch_id() {
                return mch_id;
            }

            public String getNonce_str() {
                return nonce_str;
            }

            public String getOrder_str() {
                return order_str;
            }

            public String getPayno() {
                return payno;
            }

            public String getPrepay_id() {
                return prepay_id;
            }

            public String getSign() {
                return sign;
            }

            public String getTimestamp() {
                return timestamp;
            }
        }
    }
}
