/*
 * Declares a three-level nest of static classes, DataBean, OrderLsBean and LsBean, none with
 * fields, so parsing JSON into it reads no values.
 */
package com.landanex.aimi.business.bean.response.stock;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class PayOrderList_ResEntity implements Serializable {

    public static class DataBean implements Serializable {

        public static class OrderLsBean implements Serializable {

            public static class LsBean implements Serializable {
            }
        }
    }
}
