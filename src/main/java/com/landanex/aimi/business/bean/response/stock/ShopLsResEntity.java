/*
 * Reads a reply with text data, msg and an int status that is 0 if absent. Gson throws if data
 * arrives as an object or array.
 */
package com.landanex.aimi.business.bean.response.stock;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class ShopLsResEntity implements Serializable {
    private String data;
    private String msg;
    private int status;

    public String getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }
}
