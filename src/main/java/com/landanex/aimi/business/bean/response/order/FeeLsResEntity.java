/*
 * One fee row with cdo, fee, paytitle and title strings, all read-only after Gson fills them and
 * null when their keys are missing.
 */
package com.landanex.aimi.business.bean.response.order;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class FeeLsResEntity implements Serializable {
    private String cdo;
    /**
     * Kept as a string, so any arithmetic needs an explicit parse first.
     */
    private String fee;
    private String paytitle;
    private String title;

    public String getCdo() {
        return cdo;
    }

    public String getFee() {
        return fee;
    }

    public String getPaytitle() {
        return paytitle;
    }

    public String getTitle() {
        return title;
    }
}
