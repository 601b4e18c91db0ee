/*
 * One tag entry with an int check flag, read as 0 when absent and settable later; a JSON true or
 * false in that key would fail to parse into an int.
 */
package com.landanex.aimi.business.bean.response.custom;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class CustomerTag_dataEntity implements Serializable {
    private int check;
    private String id;
    private String title;

    public int getCheck() {
        return check;
    }

    public void setCheck(int check) {
        this.check = check;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
