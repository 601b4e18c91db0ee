/*
 * Keeps only the int status of a response; any other keys in the JSON are ignored.
 */
package com.landanex.aimi.business.bean.response;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class Bill_lsResEntity implements Serializable {
    private int status;

    public int getStatus() {
        return status;
    }
}
