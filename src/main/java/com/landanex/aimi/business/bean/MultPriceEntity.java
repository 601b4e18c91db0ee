/*
 * Lists price types, each with an id, a psort and a title.
 */
package com.landanex.aimi.business.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class MultPriceEntity implements Serializable {
    /**
     * Null when the key is missing; an empty JSON array gives an empty list.
     */
    private List<MultPriceEntity.DataBean> data;

    public List<MultPriceEntity.DataBean> getData() {
        return data;
    }

    public void setData(List<MultPriceEntity.DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String id;
        /**
         * psort is text, so sorting by it compares characters: "10" comes before "9" unless it is
         * parsed to a number first.
         */
        private String psort;
        private String title;

        public void setId(String id) {
            this.id = id;
        }

        public String getPsort() {
            return psort;
        }

        public void setPsort(String psort) {
            this.psort = psort;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
