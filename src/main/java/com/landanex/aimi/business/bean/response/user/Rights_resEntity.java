/*
 * Holds a list of strings ls and a text v at top level, the same shape as
 * MyRightsResEntity.DataBean; missing keys stay null.
 */
package com.landanex.aimi.business.bean.response.user;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class Rights_resEntity implements Serializable {
    private List<String> ls;
    private String v;

    public List<String> getLs() {
        return ls;
    }

    public String getV() {
        return v;
    }
}
