/*
 * Carries a name and a uid as Strings, null when the JSON lacks them; both have setters, so
 * callers may change them after Gson has filled the bean.
 */
package com.landanex.aimi.business.bean.response.databean;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class UcpDataBean implements Serializable {
    private String name;
    private String uid;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
