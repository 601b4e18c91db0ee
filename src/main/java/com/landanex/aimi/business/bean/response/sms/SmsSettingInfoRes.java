/*
 * Keeps data as a raw Gson JsonElement instead of a DataBean, so parsing succeeds whatever JSON
 * shape data has. Converting it to DataBean, for example with Gson.fromJson(getData(),
 * DataBean.class), is a separate step.
 */
package com.landanex.aimi.business.bean.response.sms;

import com.google.gson.JsonElement;
import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class SmsSettingInfoRes implements Serializable {
    private JsonElement data;

    public JsonElement getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<SmsGdLsEntity> gd_ls;
        private List<SmsTimeLsEntity> time_ls;

        public List<SmsGdLsEntity> getGd_ls() {
            return gd_ls;
        }

        public List<SmsTimeLsEntity> getTime_ls() {
            return time_ls;
        }
    }
}
