/*
 * Pairs a name with a money amount held as a String, so any arithmetic needs the caller to parse
 * it and handle null or non-numeric text first.
 */
package com.landanex.aimi.business.bean.response.finance;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class FinanceAccount_resEntity implements Serializable {
    private String money;
    private String name;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
