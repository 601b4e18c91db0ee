/*
 * Holds one gender count with a title and a numeric total; unlike the other list entities it has
 * no rate.
 */
package com.landanex.aimi.business.bean.response.report.insight;

public class GenderLsEntity {
    private String title;

    private double total;

    public GenderLsEntity() {
    }

    /**
     * total is a double, so whole counts read back as, for example, 77.0.
     */
    public GenderLsEntity(String title, double total) {
        this.title = title;
        this.total = total;
    }


    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    public String getTitle() {
        return this.title == null ? "" : this.title;
    }


    public void setTotal(double total) {
        this.total = total;
    }

    public double getTotal() {
        return this.total;
    }

}
