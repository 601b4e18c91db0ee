/*
 * Holds one pair of plain strings, cpcode and cpname, each left null when its key is missing.
 */
package com.landanex.aimi.business.bean.response.sale.courier;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class CourierLsBean implements Serializable {
    private String cpcode;
    private String cpname;

    public String getCpcode() {
        return cpcode;
    }

    public String getCpname() {
        return cpname;
    }
}
