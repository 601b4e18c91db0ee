/*
 * Parses a list of brands alongside a status int and a msg String. status stays 0 when the key is
 * missing because it is a primitive. Each DataBean carries an id, title, txt, three logo variants,
 * check and selected.
 */
package com.landanex.aimi.business.bean.response.goods;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class GoodsBrandsEntity implements Serializable {
    private List<GoodsBrandsEntity.DataBean> data;
    private String msg;
    private int status;

    public List<GoodsBrandsEntity.DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public static class DataBean implements Serializable {
        /**
         * check is the only writable field, through setCheck, so callers can mark a brand after
         * parsing; it is 0 by default.
         */
        private int check;
        private String id;
        private String logo;
        private String logo_big;
        private String logo_rel;
        /**
         * selected has no setter and stays false unless the JSON supplies true.
         */
        private boolean selected;
        private String title;
        private String txt;

        public int getCheck() {
            return check;
        }

        public void setCheck(int check) {
            this.check = check;
        }

        public String getId() {
            return id;
        }

        public String getLogo() {
            return logo;
        }

        public String getLogo_big() {
            return logo_big;
        }

        public String getLogo_rel() {
            return logo_rel;
        }

        public boolean isSelected() {
            return selected;
        }

        public String getTitle() {
            return title;
        }

        public String getTxt() {
            return txt;
        }
    }
}
