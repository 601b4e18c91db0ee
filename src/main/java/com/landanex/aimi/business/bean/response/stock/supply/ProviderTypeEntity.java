/*
 * Lists provider types as a top-level array of DataBean entries, each with an int check flag, an
 * id and a title.
 */
package com.landanex.aimi.business.bean.response.stock.supply;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class ProviderTypeEntity implements Serializable {
    private List<ProviderTypeEntity.DataBean> data;

    public List<ProviderTypeEntity.DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * Primitive int, so an absent key leaves 0 rather than null.
         */
        private int check;
        private String id;
        private String title;

        public int getCheck() {
            return check;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
