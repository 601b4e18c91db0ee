/*
 * Maps an answer whose data is an array of items with String fields plus an int check. The outer
 * type field and each item's check and status are the only values with setters, so they are the
 * ones code can change after parsing. Every other field keeps what Gson read.
 */
package com.landanex.aimi.business.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class SettingSpecsEntity implements Serializable {
    private List<SettingSpecsEntity.DataBean> data;
    private String msg;
    private int status;
    /**
     * If the key is absent from the JSON, type stays 0 until setType is called.
     */
    private int type;

    public List<SettingSpecsEntity.DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public static class DataBean implements Serializable {
        private String atime;
        /**
         * check is an int, so an absent key gives 0, while the String fields beside it give null.
         */
        private int check;
        private String cpid;
        private String dir;
        private String etime;
        private String fid;
        private String id;
        private String isdel;
        /**
         * The item status is a String and the outer status an int; they come from different JSON
         * levels.
         */
        private String status;
        private String title;

        public String getAtime() {
            return atime;
        }

        public int getCheck() {
            return check;
        }

        public void setCheck(int check) {
            this.check = check;
        }

        public String getCpid() {
            return cpid;
        }

        public String getDir() {
            return dir;
        }

        public String getEtime() {
            return etime;
        }

        public String getFid() {
            return fid;
        }

        public String getId() {
            return id;
        }

        public String getIsdel() {
            return isdel;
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
    }
}
