/*
 * Holds an SMS recharge-record reply: data wraps SmsRechargeRecordLsEntity items under ls. Each
 * level is null when the reply leaves its key out, so callers check both before iterating.
 */
package com.landanex.aimi.business.bean.response.sms;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class SmsRechargeRecordRes implements Serializable {
    private SmsRechargeRecordRes.DataBean data;

    public SmsRechargeRecordRes.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private List<SmsRechargeRecordLsEntity> ls;

        public List<SmsRechargeRecordLsEntity> getLs() {
            return ls;
        }
    }
}
