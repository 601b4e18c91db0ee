/*
 * Flat price bean with a getter and a setter for each of its four fields, so it can be built and
 * changed in code as well as parsed by Gson. isPricePre is an int and reads 0 when absent, while
 * isod stays a string.
 */
package com.landanex.aimi.business.bean.response.stock.puchase;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class PurchasePriceEntity implements Serializable {
    private String id;
    private int isPricePre;
    private String isod;
    private String name;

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
}
