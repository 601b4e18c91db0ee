/*
 * Holds one price entry of a GoodsPriceInfoBean: priceid, pricename, price and money_q, all
 * strings with getters and setters.
 */
package com.landanex.aimi.business.bean.response.sale;

import java.io.Serializable;

/**
 * Data bean read from the server's JSON by Gson; fields take the JSON key names.
 */
public class GoodsPriceInfoChildBean implements Serializable {
    /**
     * Amounts are kept as strings, so callers parse them before arithmetic and must handle null
     * when a key is absent.
     */
    private String money_q;
    private String price;
    private String priceid;
    private String pricename;

    public String getMoney_q() {
        return money_q;
    }

    public void setMoney_q(String money_q) {
        this.money_q = money_q;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPriceid() {
        return priceid;
    }

    public void setPriceid(String priceid) {
        this.priceid = priceid;
    }

    public String getPricename() {
        return pricename;
    }

    public void setPricename(String pricename) {
        this.pricename = pricename;
    }
}
