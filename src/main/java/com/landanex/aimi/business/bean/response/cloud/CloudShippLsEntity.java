/*
 * One shipping option with an id, a title and an int type, all read-only except ck. ck is an int
 * that can be reassigned after parsing and defaults to 0 when absent.
 */
package com.landanex.aimi.business.bean.response.cloud;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class CloudShippLsEntity implements Serializable {
    private int ck;
    private String id;
    private String title;
    private int type;

    public int getCk() {
        return ck;
    }

    public void setCk(int ck) {
        this.ck = ck;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }
}
