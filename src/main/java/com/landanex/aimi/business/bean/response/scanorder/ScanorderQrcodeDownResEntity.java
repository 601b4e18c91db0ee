/*
 * Unwraps "data" into an "ls" array of plain strings.
 */
package com.landanex.aimi.business.bean.response.scanorder;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class ScanorderQrcodeDownResEntity implements Serializable {
    private ScanorderQrcodeDownResEntity.DataBean data;

    public ScanorderQrcodeDownResEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * Gson keeps a JSON number in the array as its text, while an object or nested-array
         * element makes the parse fail.
         */
        private List<String> ls;

        public List<String> getLs() {
            return ls;
        }
    }
}
