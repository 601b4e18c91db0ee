/*
 * Pairs a price id with its text. Both are plain strings, stored and returned as given, with null
 * passed through unchanged.
 */
package com.landanex.aimi.business.bean.response.databean;

public class ProjectPricebean {
    private String priceId;
    private String priceTxt;

    public String getPriceId() {
        return priceId;
    }

    public void setPriceId(String priceId) {
        this.priceId = priceId;
    }

    public String getPriceTxt() {
        return priceTxt;
    }

    public void setPriceTxt(String priceTxt) {
        this.priceTxt = priceTxt;
    }
}
