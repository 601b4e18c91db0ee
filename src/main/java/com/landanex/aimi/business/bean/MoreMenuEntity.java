/*
 * Pairs a title with an act value, both readable and writable.
 */
package com.landanex.aimi.business.bean;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class MoreMenuEntity implements Serializable {
    /**
     * Both are null when the JSON lacks the key.
     */
    private String act;
    private String title;

    public String getAct() {
        return act;
    }

    public void setAct(String act) {
        this.act = act;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
