/*
 * Response listing DataBean entries, each an id and title plus a boolean check flag, with an int
 * status alongside.
 */
package com.landanex.aimi.business.bean.response.custom;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class CustomerCatResEntity implements Serializable {
    private List<CustomerCatResEntity.DataBean> data;
    private int status;

    public List<CustomerCatResEntity.DataBean> getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public static class DataBean implements Serializable {
        /**
         * check is false unless the JSON sends true; setCheck and the other setters change the
         * entry in place, and since getData returns the stored list, the change is seen by every
         * holder of that list.
         */
        private boolean check;
        private String id;
        private String title;

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
