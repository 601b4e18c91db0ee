/*
 * Carries one price row for a unit, pairing the price and unit ids with their amounts and unit
 * name; every value is kept as a string, so callers parse any numbers themselves.
 */
package com.landanex.aimi.business.bean;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class UnitPriceEntity implements Serializable {
    /**
     * Kept as text exactly as the JSON gives it; a missing key leaves null, not zero.
     */
    private String money_q;
    private String price;
    private String price_id;
    private String unit_id;
    private String unit_name;

    public String getMoney_q() {
        return money_q;
    }

    public void setMoney_q(String money_q) {
        this.money_q = money_q;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPrice_id() {
        return price_id;
    }

    public void setPrice_id(String price_id) {
        this.price_id = price_id;
    }

    public String getUnit_id() {
        return unit_id;
    }

    public void setUnit_id(String unit_id) {
        this.unit_id = unit_id;
    }

    public void setUnit_name(String unit_name) {
        this.unit_name = unit_name;
    }
}
