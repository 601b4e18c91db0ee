/*
 * Holds one customer's avatar, cellphone, days, name and num_1, all as strings. It is the type of
 * custom_info in SaleDistributionRecordEntity.
 */
package com.landanex.aimi.business.bean.response.sale.distribution;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class SaleDistributionCustomerInfoEntity implements Serializable {
    private String avatar;
    private String cellphone;
    /**
     * Gson stores a JSON number here as its text, so 3 becomes "3" and must be parsed before any
     * arithmetic.
     */
    private String days;
    private String name;
    private String num_1;

    public String getAvatar() {
        return avatar;
    }

    public String getCellphone() {
        return cellphone;
    }

    public String getDays() {
        return days;
    }

    public String getName() {
        return name;
    }

    public String getNum_1() {
        return num_1;
    }
}
