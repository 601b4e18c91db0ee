/*
 * Holds a name and an imgs string as received; both are read-only here and null when absent from
 * the JSON.
 */
package com.landanex.aimi.business.bean.response.report;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class ReportShopInfoEntity implements Serializable {
    private String imgs;
    private String name;

    public String getImgs() {
        return imgs;
    }

    public String getName() {
        return name;
    }
}
