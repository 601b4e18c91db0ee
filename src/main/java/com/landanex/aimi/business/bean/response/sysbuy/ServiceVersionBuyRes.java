/*
 * Holds a service purchase response: data carries an odid and an odno string, read through its
 * getters.
 */
package com.landanex.aimi.business.bean.response.sysbuy;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class ServiceVersionBuyRes implements Serializable {
    private ServiceVersionBuyRes.DataBean data;

    public ServiceVersionBuyRes.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * Null if the key is absent, like every field here; callers check data first.
         */
        private String odid;
        private String odno;

        public String getOdid() {
            return odid;
        }

        public String getOdno() {
            return odno;
        }
    }
}
