/*
 * Declares only a nested DataBean with a title. The outer class has no fields, so Gson fills
 * nothing on it.
 */
package com.landanex.aimi.business.bean.response.base;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class BaseSettingGatheringResEntity implements Serializable {

    public static class DataBean implements Serializable {
        private String title;

        public String getTitle() {
            return title;
        }
    }
}
