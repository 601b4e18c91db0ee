/*
 * Response wrapper with a flat list of DataBean records, plus msg and an int status that reads 0
 * when absent.
 */
package com.landanex.aimi.business.bean.response.custom;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class Custom_rece_lsResEntity implements Serializable {
    private List<Custom_rece_lsResEntity.DataBean> data;
    private String msg;
    private int status;

    public List<Custom_rece_lsResEntity.DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Four String values per record; money is text, so a total needs parsing, and uid_name keeps
     * its underscore form because the field name must equal the JSON key.
     */
    public static class DataBean implements Serializable {
        private String etime;
        private String money;
        private String txt;
        private String uid_name;

        public String getEtime() {
            return etime;
        }

        public String getMoney() {
            return money;
        }

        public String getTxt() {
            return txt;
        }

        public String getUid_name() {
            return uid_name;
        }
    }
}
