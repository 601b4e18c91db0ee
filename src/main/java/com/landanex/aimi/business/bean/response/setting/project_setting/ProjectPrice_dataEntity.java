/*
 * Holds one price entry as Strings: id, isod, price_txt, psort, status and title.
 */
package com.landanex.aimi.business.bean.response.setting.project_setting;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class ProjectPrice_dataEntity implements Serializable {
    private String id;
    private String isod;
    private String price_txt;
    /**
     * psort is a String, so sorting on it as text puts "10" before "9"; parse it for numeric
     * order.
     */
    private String psort;
    private String status;
    private String title;

    public String getId() {
        return id;
    }

    public String getIsod() {
        return isod;
    }

    public String getPrice_txt() {
        return price_txt;
    }

    /**
     * The only setter; it replaces the parsed price_txt in this object alone.
     */
    public void setPrice_txt(String price_txt) {
        this.price_txt = price_txt;
    }

    public String getPsort() {
        return psort;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }
}
