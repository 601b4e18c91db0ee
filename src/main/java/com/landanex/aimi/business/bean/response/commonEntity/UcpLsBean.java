/*
 * One user entry keyed by uid rather than by id, together with a name. Both are read-only strings
 * that stay null if missing.
 */
package com.landanex.aimi.business.bean.response.commonEntity;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class UcpLsBean implements Serializable {
    private String name;
    private String uid;

    public String getName() {
        return name;
    }

    public String getUid() {
        return uid;
    }
}
