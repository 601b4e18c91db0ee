/*
 * Holds a price string, read back as "" when null, and a separate int price_i that defaults to 0;
 * neither is derived from the other.
 */
package com.landanex.aimi.business.bean.response.pre;

public class GdPriceLsEntity {

    private String price;
    private int price_i;

    public void setPrice_i(int price_i) {
        this.price_i = price_i;
    }

    public int getPrice_i() {
        return price_i;
    }

    public void setPrice(String price) {
        this.price = price == null ? "" : price;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }
}
