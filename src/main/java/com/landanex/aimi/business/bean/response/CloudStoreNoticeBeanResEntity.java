package com.landanex.aimi.business.bean.response;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class CloudStoreNoticeBeanResEntity implements Serializable {
    private String text;
    private String txt_size;
    private String color;
    private String stype;

    public String getText() {
        return text;
    }

    public String getTxt_size() {
        return txt_size;
    }

    public String getColor() {
        return color;
    }

    public String getStype() {
        return stype;
    }
}
