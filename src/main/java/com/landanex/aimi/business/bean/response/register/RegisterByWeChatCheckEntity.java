/*
 * Wraps a cellphone string and a unionid string in data. Both are read-only and stay null when the
 * JSON leaves them out, so callers must check before using them.
 */
package com.landanex.aimi.business.bean.response.register;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class RegisterByWeChatCheckEntity implements Serializable {
    private RegisterByWeChatCheckEntity.DataBean data;

    public RegisterByWeChatCheckEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String cellphone;
        private String unionid;

        public String getCellphone() {
            return cellphone;
        }

        public String getUnionid() {
            return unionid;
        }
    }
}
