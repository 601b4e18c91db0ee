/*
 * Holds an id and title pair; every setter and getter turns null into an empty string, so callers
 * never receive null.
 */
package com.landanex.aimi.business.bean.response.stock.supply;

public class ProviderCusTypeLsEntity {

    private String id;
    private String title;

    public void setId(String id) {
        this.id = id == null ? "" : id;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }
}
