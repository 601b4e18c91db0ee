/*
 * Carries an update response: status, msg and a nested data object with geturl, is2up, ismust,
 * title and txt.
 */
package com.landanex.aimi.business.bean;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class AppUpdateEntity implements Serializable {
    /**
     * With getters only, these fields are set solely by Gson through reflection. A missing data
     * key leaves getData null, and missing int keys read as 0.
     */
    private AppUpdateEntity.DataBean data;
    private String msg;
    private int status;

    public AppUpdateEntity.DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public static class DataBean implements Serializable {
        private String geturl;
        private int is2up;
        private int ismust;
        private String title;
        private String txt;

        public String getGeturl() {
            return geturl;
        }

        public int getIs2up() {
            return is2up;
        }

        public int getIsmust() {
            return ismust;
        }

        public String getTitle() {
            return title;
        }

        public String getTxt() {
            return txt;
        }
    }
}
