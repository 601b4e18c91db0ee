package com.landanex.aimi.business.bean.response.user;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class CompanyOutDayCheckResEntity implements Serializable {
    private CompanyOutDayCheckResEntity.DataBean data;
    private String msg;

    public CompanyOutDayCheckResEntity.DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class DataBean implements Serializable {
        private CompanyCheckInfoEntity ck_info;

        public CompanyCheckInfoEntity getCk_info() {
            return ck_info;
        }
    }
}
