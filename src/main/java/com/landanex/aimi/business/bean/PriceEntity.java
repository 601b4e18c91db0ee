/*
 * Describes one price option with id, name, price, isod, isPricePre and a selected flag.
 */
package com.landanex.aimi.business.bean;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class PriceEntity implements Serializable {
    private String id;
    /**
     * An int, so a missing key reads as 0.
     */
    private int isPricePre;
    private String isod;
    private String name;
    /**
     * price has no setter, so only parsing fills it. selected has a setter but no getter.
     */
    private String price;
    private boolean selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIsPricePre() {
        return isPricePre;
    }

    public void setIsPricePre(int isPricePre) {
        this.isPricePre = isPricePre;
    }

    public String getIsod() {
        return isod;
    }

    public void setIsod(String isod) {
        this.isod = isod;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
