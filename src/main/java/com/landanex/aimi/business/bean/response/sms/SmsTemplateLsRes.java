/*
 * Wraps an SMS template-list reply: data holds SmsTemplateLsItemEntity items under ls. getData()
 * and getLs() return null when the reply omits them.
 */
package com.landanex.aimi.business.bean.response.sms;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class SmsTemplateLsRes implements Serializable {
    private SmsTemplateLsRes.DataBean data;

    public SmsTemplateLsRes.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<SmsTemplateLsItemEntity> ls;

        public List<SmsTemplateLsItemEntity> getLs() {
            return ls;
        }
    }
}
