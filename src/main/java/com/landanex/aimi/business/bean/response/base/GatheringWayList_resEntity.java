/*
 * Maps an answer with an int status and a data array of items. On each item, id, is_ck, paytype,
 * status and title can be rewritten after parsing through setters, while check and remark stay as
 * Gson read them.
 */
package com.landanex.aimi.business.bean.response.base;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class GatheringWayList_resEntity implements Serializable {
    private List<GatheringWayList_resEntity.DataBean> data;
    private int status;

    public List<GatheringWayList_resEntity.DataBean> getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public static class DataBean implements Serializable {
        /**
         * check is an int with no setter, unlike the String is_ck beside it. An absent check key
         * reads as 0.
         */
        private int check;
        private String id;
        /**
         * is_ck is a String, so a JSON number such as 1 arrives as "1" and must be compared as
         * text.
         */
        private String is_ck;
        private String paytype;
        private String remark;
        private String status;
        private String title;

        public int getCheck() {
            return check;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIs_ck() {
            return is_ck;
        }

        public void setIs_ck(String is_ck) {
            this.is_ck = is_ck;
        }

        public String getPaytype() {
            return paytype;
        }

        public void setPaytype(String paytype) {
            this.paytype = paytype;
        }

        public String getRemark() {
            return remark;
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

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
