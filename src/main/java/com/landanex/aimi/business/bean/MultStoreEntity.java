/*
 * Lists stores as id and name pairs.
 */
package com.landanex.aimi.business.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class MultStoreEntity implements Serializable {
    /**
     * Null when the key is absent; an empty JSON array gives an empty list.
     */
    private List<MultStoreEntity.DataBean> data;

    public List<MultStoreEntity.DataBean> getData() {
        return data;
    }

    public void setData(List<MultStoreEntity.DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Both are text. A numeric id in the JSON still reads into the String, because Gson's
         * string adapter accepts numbers.
         */
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
