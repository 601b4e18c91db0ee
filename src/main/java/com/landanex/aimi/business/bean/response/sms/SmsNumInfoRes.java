/*
 * Carries an SMS count reply whose data holds num_left and num_msg as strings. A caller needing
 * numbers must parse them and handle null or non-numeric text itself.
 */
package com.landanex.aimi.business.bean.response.sms;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class SmsNumInfoRes implements Serializable {
    private SmsNumInfoRes.DataBean data;

    public SmsNumInfoRes.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String num_left;
        private String num_msg;

        public String getNum_left() {
            return num_left;
        }

        public String getNum_msg() {
            return num_msg;
        }
    }
}
