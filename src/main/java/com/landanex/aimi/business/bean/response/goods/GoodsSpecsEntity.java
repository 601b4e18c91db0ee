/*
 * Exposes only the int status of a JSON reply, which stays 0 when the key is missing; DataBean is
 * a separate static nested type holding one title string.
 */
package com.landanex.aimi.business.bean.response.goods;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class GoodsSpecsEntity implements Serializable {
    private int status;

    public int getStatus() {
        return status;
    }

    public static class DataBean implements Serializable {
        private String title;

        public String getTitle() {
            return title;
        }
    }
}
