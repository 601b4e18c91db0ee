/*
 * Holds an id, name and val as parsed, plus a temp_select int, which is the only field callers can
 * change after parsing.
 */
package com.landanex.aimi.business.bean.response.sale;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class Attion_resEntity implements Serializable {
    private String id;
    private String name;
    /**
     * Defaults to 0 when the JSON has no such key. setTemp_select overwrites it in place, so every
     * holder of this object sees the change.
     */
    private int temp_select;
    private String val;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getTemp_select() {
        return temp_select;
    }

    public void setTemp_select(int temp_select) {
        this.temp_select = temp_select;
    }

    public String getVal() {
        return val;
    }
}
