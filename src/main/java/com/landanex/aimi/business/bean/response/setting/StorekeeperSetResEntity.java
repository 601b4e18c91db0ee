/*
 * Wraps storekeeper setting flags: getData() gives DataBean, whose info holds an InfoBean with
 * four String values.
 */
package com.landanex.aimi.business.bean.response.setting;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class StorekeeperSetResEntity implements Serializable {
    private StorekeeperSetResEntity.DataBean data;

    public StorekeeperSetResEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * Two levels must be checked for null, first data and then info, before any flag can be
         * read.
         */
        private StorekeeperSetResEntity.InfoBean info;

        public StorekeeperSetResEntity.InfoBean getInfo() {
            return info;
        }
    }

    public static class InfoBean implements Serializable {
        /**
         * These values are Strings, not booleans or numbers, so tests against them compare text as
         * the server sends it.
         */
        private String is_seller;
        private String is_txt;
        private String isscan_act;
        private String isscan_num_step;

        public String getIs_seller() {
            return is_seller;
        }

        public String getIs_txt() {
            return is_txt;
        }

        public String getIsscan_act() {
            return isscan_act;
        }

        public String getIsscan_num_step() {
            return isscan_num_step;
        }
    }
}
