/*
 * Holds one row of seven read-only strings: amount, cellphone, cost, img, name, num_od and number.
 */
package com.landanex.aimi.business.bean.response.report;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class ReportCustomerInfoEntity implements Serializable {
    private String amount;
    private String cellphone;
    /**
     * amount and cost are both strings, so subtracting one from the other needs both parsed first,
     * and either may be null when its key is missing.
     */
    private String cost;
    private String img;
    private String name;
    private String num_od;
    private String number;

    public String getAmount() {
        return amount;
    }

    public String getCellphone() {
        return cellphone;
    }

    public String getCost() {
        return cost;
    }

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getNum_od() {
        return num_od;
    }

    public String getNumber() {
        return number;
    }
}
