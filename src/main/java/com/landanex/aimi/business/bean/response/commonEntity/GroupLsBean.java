/*
 * One group option with a string id, name and title, all read-only. name and title are separate
 * keys, and either may be null depending on what the response sends.
 */
package com.landanex.aimi.business.bean.response.commonEntity;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class GroupLsBean implements Serializable {
    private String id;
    private String name;
    private String title;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }
}
