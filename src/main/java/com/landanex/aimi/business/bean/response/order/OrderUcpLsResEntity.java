/*
 * Holds the same name-and-uid list shape as OrderUcpLsEntity but without msg or select. Its
 * entries have setters, so app code can build or edit them as well as read them from JSON.
 */
package com.landanex.aimi.business.bean.response.order;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class OrderUcpLsResEntity implements Serializable {
    private List<OrderUcpLsResEntity.DataBean> data;
    /**
     * Reads as 0 when the key is absent, so a 0 cannot be told apart from a missing status.
     */
    private int status;

    public List<OrderUcpLsResEntity.DataBean> getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public static class DataBean implements Serializable {
        private String name;
        private String uid;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }
}
