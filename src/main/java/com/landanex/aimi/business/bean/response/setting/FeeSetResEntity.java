/*
 * Wraps a list of fees: getData() gives DataBean, whose fee_ls holds FeeLsBean entries with id,
 * title, fee, status and txt.
 */
package com.landanex.aimi.business.bean.response.setting;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class FeeSetResEntity implements Serializable {
    private FeeSetResEntity.DataBean data;

    public FeeSetResEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<FeeSetResEntity.FeeLsBean> fee_ls;

        public List<FeeSetResEntity.FeeLsBean> getFee_ls() {
            return fee_ls;
        }
    }

    public static class FeeLsBean implements Serializable {
        /**
         * fee is text as sent, so parse it before doing arithmetic.
         */
        private String fee;
        private String id;
        /**
         * status alone has a setter, so it is the one value client code can change after parsing;
         * the change stays in this object, and this class sends it nowhere.
         */
        private String status;
        private String title;
        private String txt;

        public String getFee() {
            return fee;
        }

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

        public String getTxt() {
            return txt;
        }
    }
}
