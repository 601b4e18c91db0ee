/*
 * Maps an answer whose data is a JSON array of id and title pairs. A missing or null data key
 * leaves getData() null rather than returning an empty list.
 */
package com.landanex.aimi.business.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class PositionResEntity implements Serializable {
    private List<PositionResEntity.DataBean> data;

    public List<PositionResEntity.DataBean> getData() {
        return data;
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
