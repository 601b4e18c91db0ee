/*
 * Holds one unit price: the unit's id and name, the price's id and name, and the two text values
 * price and price_0.
 */
package com.landanex.aimi.business.bean;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class KandanUnitPriceEntity implements Serializable {
    /**
     * Prices stay as the text that was sent, so any arithmetic needs parsing by the caller.
     */
    private String price;
    /**
     * priceId is an int. A missing key reads as 0, and a non-numeric JSON value makes Gson throw
     * instead of parsing.
     */
    private int priceId;
    private String priceName;
    private String price_0;
    private String unitId;
    private String unitName;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getPriceId() {
        return priceId;
    }

    public void setPriceId(int priceId) {
        this.priceId = priceId;
    }

    public String getPriceName() {
        return priceName;
    }

    public void setPriceName(String priceName) {
        this.priceName = priceName;
    }

    public String getPrice_0() {
        return price_0;
    }

    public void setPrice_0(String price_0) {
        this.price_0 = price_0;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }
}
