/*
 * Wraps a response whose data object carries one qrcode string, reached through
 * getData().getQrcode(). Either step returns null when the server omits that level.
 */
package com.landanex.aimi.business.bean.response.commonEntity;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class ComQrcodeResEntity implements Serializable {
    private ComQrcodeResEntity.DataBean data;

    public ComQrcodeResEntity.DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String qrcode;

        public String getQrcode() {
            return qrcode;
        }
    }
}
