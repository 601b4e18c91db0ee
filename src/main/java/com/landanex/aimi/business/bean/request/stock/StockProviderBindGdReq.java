/*
 * Pairs one suppid String with a list of gdids Strings. suppid reads back as "" when null or
 * unset, while gdids is stored by reference and may be null.
 */
package com.landanex.aimi.business.bean.request.stock;

import java.util.List;

public class StockProviderBindGdReq {

    private String suppid;
    private List<String> gdids;

    public void setSuppid(String suppid) {
        this.suppid = suppid == null ? "" : suppid;
    }

    public String getSuppid() {
        return suppid == null ? "" : suppid;
    }

    public void setGdids(List<String> gdids) {
        this.gdids = gdids;
    }

    public List<String> getGdids() {
        return gdids;
    }
}
