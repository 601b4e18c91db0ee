/*
 * Parses a response carrying a msg text and a data payload shaped as
 * CompanyCheckInfoEntity.DataBean; either is null when its key is absent.
 */
package com.landanex.aimi.business.bean.response.user;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class CompanyOutDayCheckResEntity implements Serializable {
    private CompanyCheckInfoEntity.DataBean data;
    private String msg;

    public CompanyCheckInfoEntity.DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }
}
