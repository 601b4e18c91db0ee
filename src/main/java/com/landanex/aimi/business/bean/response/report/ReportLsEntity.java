/*
 * Holds one report list row of twelve text fields that Gson fills by reflection. The getters
 * expose the fields unchanged, and there is no setter, so values change only through parsing or
 * Java deserialization.
 */
package com.landanex.aimi.business.bean.response.report;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class ReportLsEntity implements Serializable {
    /**
     * Numeric-looking fields such as amount, cost and number stay strings, so nothing here parses
     * or validates them. A JSON key that is absent leaves the matching getter returning null.
     */
    private String amount;
    private String book_time_txt;
    private String company;
    private String cost;
    private String customerid;
    private String img;
    private String name;
    private String no;
    private String num_od;
    private String number;
    private String shop_name;
    private String tlong;

    public String getAmount() {
        return amount;
    }

    public String getBook_time_txt() {
        return book_time_txt;
    }

    public String getCompany() {
        return company;
    }

    public String getCost() {
        return cost;
    }

    public String getCustomerid() {
        return customerid;
    }

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getNo() {
        return no;
    }

    public String getNum_od() {
        return num_od;
    }

    public String getNumber() {
        return number;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getTlong() {
        return tlong;
    }
}
