/*
 * Response with a list of DataBean search results, msg and an int status that reads 0 when absent.
 */
package com.landanex.aimi.business.bean.response.custom;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class OutOrderSearchCustomersEntity implements Serializable {
    private List<OutOrderSearchCustomersEntity.DataBean> data;
    private String msg;
    private int status;

    public List<OutOrderSearchCustomersEntity.DataBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Six String values per result; rece stays text, so any numeric use needs parsing, and a
     * result missing a key has null for it rather than an empty string.
     */
    public static class DataBean implements Serializable {
        private String avatar;
        private String cellphone;
        private String company;
        private String id;
        private String name;
        private String rece;

        public String getAvatar() {
            return avatar;
        }

        public String getCellphone() {
            return cellphone;
        }

        public String getCompany() {
            return company;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getRece() {
            return rece;
        }
    }
}
