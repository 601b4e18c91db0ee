/*
 * One drop-down choice pairing a name with a val string, read-only after parsing. val is not
 * converted, so "1" stays text.
 */
package com.landanex.aimi.business.bean.response.commonEntity;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class PullDownInStockResEntity implements Serializable {
    private String name;
    private String val;

    public String getName() {
        return name;
    }

    public String getVal() {
        return val;
    }
}
