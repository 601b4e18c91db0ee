/*
 * Maps a response holding a status code and a list of store entries, each parsed into a DataBean.
 * Callers read getStatus and getData; data is null when the key is missing, so it needs a null
 * check before iteration.
 */
package com.landanex.aimi.business.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class CloudStoreListResEntity implements Serializable {
    private List<CloudStoreListResEntity.DataBean> data;
    private int status;

    public List<CloudStoreListResEntity.DataBean> getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Most entry fields are read-only after parsing, but check, id and name have setters, so those
     * three can be changed in memory afterwards while the rest keep what the JSON held.
     */
    public static class DataBean implements Serializable {
        private String appid0;
        /**
         * check and shopid_r33s are ints, unlike the string id, so a missing key leaves either at
         * 0.
         */
        private int check;
        private String district;
        private String id;
        private String name;
        private String sharewxacode;
        private int shopid_r33s;
        private String text_share;
        private String title_share;
        /**
         * wxacode, wxacode_b and wxacode_s are three separate strings kept exactly as received.
         */
        private String wxacode;
        private String wxacode_b;
        private String wxacode_s;

        public String getAppid0() {
            return appid0;
        }

        public int getCheck() {
            return check;
        }

        public void setCheck(int check) {
            this.check = check;
        }

        public String getDistrict() {
            return district;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSharewxacode() {
            return sharewxacode;
        }

        public int getShopid_r33s() {
            return shopid_r33s;
        }

        public String getText_share() {
            return text_share;
        }

        public String getTitle_share() {
            return title_share;
        }

        public String getWxacode() {
            return wxacode;
        }

        public String getWxacode_b() {
            return wxacode_b;
        }

        public String getWxacode_s() {
            return wxacode_s;
        }
    }
}
