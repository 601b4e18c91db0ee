/*
 * Response wrapper holding a single DataBean object, not a list, plus an int status; unlike
 * several sibling responses it has no msg field, so a msg key sent by the server is dropped.
 */
package com.landanex.aimi.business.bean.response.custom;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class Custom_bill_infoResEntity implements Serializable {
    private Custom_bill_infoResEntity.DataBean data;
    private int status;

    public Custom_bill_infoResEntity.DataBean getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Seven String values, all read-only after parsing; money stays text, so any arithmetic on it
     * needs parsing first.
     */
    public static class DataBean implements Serializable {
        private String atime;
        private String money;
        private String odid;
        private String payid;
        private String scode;
        private String txt;
        private String uname;

        public String getAtime() {
            return atime;
        }

        public String getMoney() {
            return money;
        }

        public String getOdid() {
            return odid;
        }

        public String getPayid() {
            return payid;
        }

        public String getScode() {
            return scode;
        }

        public String getTxt() {
            return txt;
        }

        public String getUname() {
            return uname;
        }
    }
}
