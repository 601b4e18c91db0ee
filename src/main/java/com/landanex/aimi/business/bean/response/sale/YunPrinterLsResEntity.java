/*
 * Wraps one object under "data" whose "ls" array is kept untyped.
 */
package com.landanex.aimi.business.bean.response.sale;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class YunPrinterLsResEntity implements Serializable {
    private YunPrinterLsResEntity.DataBean data;

    public YunPrinterLsResEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * With a wildcard element type, Gson builds plain objects: JSON objects become maps and
         * numbers become Double.
         */
        private List<?> ls;

        public List<?> getLs() {
            return ls;
        }
    }
}
