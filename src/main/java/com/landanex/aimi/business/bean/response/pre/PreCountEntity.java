/*
 * Keeps one int, is_duty, under data; an absent key reads as 0, and a non-numeric value makes Gson
 * reject the reply.
 */
package com.landanex.aimi.business.bean.response.pre;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class PreCountEntity implements Serializable {
    private PreCountEntity.DataBean data;

    public PreCountEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int is_duty;

        public int getIs_duty() {
            return is_duty;
        }
    }
}
