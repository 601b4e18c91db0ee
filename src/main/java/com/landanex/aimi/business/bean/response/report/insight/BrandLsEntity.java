/*
 * Holds one brand entry with a title, a total count as text and a numeric rate.
 */
package com.landanex.aimi.business.bean.response.report.insight;

public class BrandLsEntity {
    private String total;

    private String title;

    private double rate;

    public BrandLsEntity() {
    }

    /**
     * Assigns title directly, so a null title is stored, yet getTitle still returns ""; total
     * stays unset and rate is taken as given.
     */
    public BrandLsEntity(String title, double rate) {
        this.title = title;
        this.rate = rate;
    }

    public void setTotal(String total) {
        this.total = total == null ? "" : total;
    }

    public String getTotal() {
        return this.total == null ? "" : this.total;
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    public String getTitle() {
        return this.title == null ? "" : this.title;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public double getRate() {
        return this.rate;
    }

}
