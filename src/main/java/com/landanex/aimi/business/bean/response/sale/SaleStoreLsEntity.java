/*
 * Wraps a list of store entries under the "data" key, each an address, id and name string; no
 * setters exist, so values stay as Gson parsed them.
 */
package com.landanex.aimi.business.bean.response.sale;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class SaleStoreLsEntity implements Serializable {
    /**
     * Null when the response has no "data" key, so callers must check before iterating.
     */
    private List<SaleStoreLsEntity.DataBean> data;

    public List<SaleStoreLsEntity.DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String address;
        private String id;
        private String name;

        public String getAddress() {
            return address;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
