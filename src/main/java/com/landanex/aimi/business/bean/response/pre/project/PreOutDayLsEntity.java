/*
 * Holds one row: an int isod with num, title and unit strings.
 */
package com.landanex.aimi.business.bean.response.pre.project;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class PreOutDayLsEntity implements Serializable {
    /**
     * A missing isod reads as 0, the same as an explicit zero sent by the server.
     */
    private int isod;
    private String num;
    private String title;
    private String unit;

    public int getIsod() {
        return isod;
    }

    public String getNum() {
        return num;
    }

    public String getTitle() {
        return title;
    }

    public String getUnit() {
        return unit;
    }
}
