package com.landanex.aimi.business.bean.request.cbc;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class CbcAreaBean implements Serializable {
    private String title;

    public void setTitle(String title) {
        this.title = title;
    }
}
