/*
 * Holds the odid and printer text of a response. With getters only, Gson alone fills them.
 */
package com.landanex.aimi.business.bean;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class OrderAddBackEntity implements Serializable {
    private String odid;
    private String printer;

    public String getOdid() {
        return odid;
    }

    public String getPrinter() {
        return printer;
    }
}
