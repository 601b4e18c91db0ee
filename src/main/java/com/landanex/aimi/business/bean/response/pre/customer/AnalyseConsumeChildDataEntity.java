/*
 * Holds one row with amount_p, gdname and unit_title strings plus the int number_min.
 */
package com.landanex.aimi.business.bean.response.pre.customer;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class AnalyseConsumeChildDataEntity implements Serializable {
    private String amount_p;
    private String gdname;
    /**
     * A primitive int, so a missing key reads as 0 and can't be told apart from an explicit zero.
     */
    private int number_min;
    private String unit_title;

    public String getAmount_p() {
        return amount_p;
    }

    public String getGdname() {
        return gdname;
    }

    public int getNumber_min() {
        return number_min;
    }

    public String getUnit_title() {
        return unit_title;
    }
}
