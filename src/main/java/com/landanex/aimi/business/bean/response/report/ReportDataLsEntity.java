/*
 * Holds one report row as seven text fields that Gson fills by reflection; there are only getters
 * and no setters, so values change only through parsing or Java deserialization.
 */
package com.landanex.aimi.business.bean.response.report;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class ReportDataLsEntity implements Serializable {
    /**
     * Money and counts stay text here, and a key missing from the JSON leaves its field null, so
     * callers must check for null before parsing.
     */
    private String amount;
    private String company;
    private String customer_name;
    private String etime;
    private String number_min;
    private String price;
    private String profit;

    public String getAmount() {
        return amount;
    }

    public String getCompany() {
        return company;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public String getEtime() {
        return etime;
    }

    public String getNumber_min() {
        return number_min;
    }

    public String getPrice() {
        return price;
    }

    public String getProfit() {
        return profit;
    }
}
