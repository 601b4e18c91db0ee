/*
 * Holds the column headings for the day report, one String per column, filled by field name from
 * the title object of the response.
 */
package com.landanex.aimi.business.bean.response.seckill;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class StatisticalDayReportTitleBean implements Serializable {
    /**
     * Every heading, amount included, is plain text; a missing key leaves its getter returning
     * null.
     */
    private String amount;
    private String cellphone;
    private String customer_name;
    private String gd_name;
    private String h_i;
    private String type_txt;

    public String getAmount() {
        return amount;
    }

    public String getCellphone() {
        return cellphone;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public String getGd_name() {
        return gd_name;
    }

    public String getH_i() {
        return h_i;
    }

    public String getType_txt() {
        return type_txt;
    }
}
