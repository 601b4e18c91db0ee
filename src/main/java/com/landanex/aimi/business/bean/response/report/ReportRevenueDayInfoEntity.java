/*
 * Holds one amount and time string pair as parsed from JSON, read through getters only; both are
 * text and null when their key is absent.
 */
package com.landanex.aimi.business.bean.response.report;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class ReportRevenueDayInfoEntity implements Serializable {
    private String amount;
    private String timestr;

    public String getAmount() {
        return amount;
    }

    public String getTimestr() {
        return timestr;
    }
}
