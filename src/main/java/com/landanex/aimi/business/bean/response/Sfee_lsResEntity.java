/*
 * Maps an answer holding an int status and a data array of id and title pairs. Both are read-only
 * after parsing, and data is null when its key is absent, so callers must check it before
 * iterating.
 */
package com.landanex.aimi.business.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class Sfee_lsResEntity implements Serializable {
    private List<Sfee_lsResEntity.DataBean> data;
    private int status;

    public List<Sfee_lsResEntity.DataBean> getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public static class DataBean implements Serializable {
        private String id;
        private String title;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
