/*
 * Keeps only the id returned inside data; getData() is null when the reply has no data object, so
 * callers check it before reading the id.
 */
package com.landanex.aimi.business.bean.response.order;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class ScrapActEntity implements Serializable {
    private ScrapActEntity.DataBean data;

    public ScrapActEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String id;

        public String getId() {
            return id;
        }
    }
}
