/*
 * Wraps a single int, is_register, in data.
 */
package com.landanex.aimi.business.bean.response.register;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class RegisterCheckPhoneEntity implements Serializable {
    private RegisterCheckPhoneEntity.DataBean data;

    public RegisterCheckPhoneEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        /**
         * A primitive int, so a missing key reads as 0, just like an explicit 0. Only a null
         * getData() marks a reply with no data object.
         */
        private int is_register;

        public int getIs_register() {
            return is_register;
        }
    }
}
