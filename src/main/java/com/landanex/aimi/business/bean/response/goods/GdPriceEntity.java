/*
 * Holds a title and three int values for one price entry, serializable with default Java
 * serialization.
 */
package com.landanex.aimi.business.bean.response.goods;

import java.io.Serializable;

public class GdPriceEntity implements Serializable {

    private String title;
    /**
     * Primitive ints default to 0, so an entry whose value was never set cannot be told apart from
     * one explicitly set to 0.
     */
    private int isprice_pre;
    private int isod;
    private int psort;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIsprice_pre() {
        return isprice_pre;
    }

    public void setIsprice_pre(int isprice_pre) {
        this.isprice_pre = isprice_pre;
    }

    public int getIsod() {
        return isod;
    }

    public void setIsod(int isod) {
        this.isod = isod;
    }

    public int getPsort() {
        return psort;
    }

    public void setPsort(int psort) {
        this.psort = psort;
    }
}
