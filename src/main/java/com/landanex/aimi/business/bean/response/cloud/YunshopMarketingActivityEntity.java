/*
 * Holds one marketing activity as four strings. is_open is a string flag rather than a boolean, so
 * any check on it must compare text. is_open, name and txt can all be reassigned after parsing.
 */
package com.landanex.aimi.business.bean.response.cloud;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class YunshopMarketingActivityEntity implements Serializable {
    private String is_open;
    private String ls;
    private String name;
    private String txt;

    public String getIs_open() {
        return is_open;
    }

    public void setIs_open(String is_open) {
        this.is_open = is_open;
    }

    public void setLs(String ls) {
        this.ls = ls;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }
}
