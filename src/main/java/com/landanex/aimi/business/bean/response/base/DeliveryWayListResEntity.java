/*
 * Maps an answer whose data array holds items with id, status, title and an int type. status is
 * the only field with a setter, so it is the one value code can change on an item after parsing.
 */
package com.landanex.aimi.business.bean.response.base;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class DeliveryWayListResEntity implements Serializable {
    private List<DeliveryWayListResEntity.DataBean> data;

    public List<DeliveryWayListResEntity.DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String id;
        private String status;
        private String title;
        /**
         * An absent type key reads as 0.
         */
        private int type;

        public String getId() {
            return id;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }
    }
}
