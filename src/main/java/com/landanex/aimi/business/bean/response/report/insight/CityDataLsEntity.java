/*
 * Holds one city row as three text fields, keeping rate as a String where sibling list entities
 * use a double, so callers must parse it.
 */
package com.landanex.aimi.business.bean.response.report.insight;

public class CityDataLsEntity {
    private String title;

    private String total;

    private String rate;

    /**
     * Only a no-argument constructor exists; a new instance returns "" from all three getters.
     */
    public CityDataLsEntity() {
    }


    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    public String getTitle() {
        return this.title == null ? "" : this.title;
    }

    public void setTotal(String total) {
        this.total = total == null ? "" : total;
    }

    public String getTotal() {
        return this.total == null ? "" : this.total;
    }


    public void setRate(String rate) {
        this.rate = rate == null ? "" : rate;
    }

    public String getRate() {
        return this.rate == null ? "" : this.rate;
    }

}
