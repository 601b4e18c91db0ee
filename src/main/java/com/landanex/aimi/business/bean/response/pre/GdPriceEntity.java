/*
 * Holds isprice_pre as an int defaulting to 0, and title, isod and psort as strings whose setters
 * and getters both turn null into an empty string, so readers never get null.
 */
package com.landanex.aimi.business.bean.response.pre;

public class GdPriceEntity {
    private int isprice_pre;
    private String isod;
    private String psort;
    private String title;

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setIsprice_pre(int isprice_pre) {
        this.isprice_pre = isprice_pre;
    }

    public int getIsprice_pre() {
        return isprice_pre;
    }

    public void setIsod(String isod) {
        this.isod = isod == null ? "" : isod;
    }

    public String getIsod() {
        return isod == null ? "" : isod;
    }

    public void setPsort(String psort) {
        this.psort = psort == null ? "" : psort;
    }

    public String getPsort() {
        return psort == null ? "" : psort;
    }
}
