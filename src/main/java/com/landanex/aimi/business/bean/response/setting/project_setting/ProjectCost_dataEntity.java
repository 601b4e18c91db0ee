/*
 * Holds one cost entry as String values plus one int, od_use.
 */
package com.landanex.aimi.business.bean.response.setting.project_setting;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class ProjectCost_dataEntity implements Serializable {
    private String id;
    private String isod;
    /**
     * Primitive int, so an absent od_use reads as 0 rather than null.
     */
    private int od_use;
    private String price_txt;
    private String status;
    private String title;

    public String getId() {
        return id;
    }

    public String getIsod() {
        return isod;
    }

    public int getOd_use() {
        return od_use;
    }

    public String getPrice_txt() {
        return price_txt;
    }

    /**
     * The only setter, so price_txt is the one value that can be changed after parsing; the new
     * text replaces the parsed one in this object.
     */
    public void setPrice_txt(String price_txt) {
        this.price_txt = price_txt;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }
}
